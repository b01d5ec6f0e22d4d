/*
 * Equality and hashing both use only code. Sets and list lookups therefore treat two items with
 * the same code as one, whatever their title, flag or selected state.
 */
package app.language

import androidx.annotation.DrawableRes

/**
 * A language the app offers: its name, its code, its flag, and whether the user picked it. Two
 * items are the same language when their codes match.
 */
class LanguageItem(
    @JvmField val title: String,
    @JvmField val code: String,
    @JvmField var selected: Boolean,
    @JvmField @DrawableRes val imageUrl: Int
) {
    override fun equals(other: Any?) = other is LanguageItem && other.code == code

    override fun hashCode() = code.hashCode()
}
