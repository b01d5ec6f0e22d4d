/*
 * onCreate sets instance before initialising SharedPreUtils, so code reached from that call can
 * already use instance. Reading instance before onCreate throws, because it is lateinit. adsReady
 * is shared by the whole app and holds no value until one is posted.
 */
package com.tools.stylish.fonts.keyboardtheme.app

import androidx.lifecycle.MutableLiveData
import app.di.BaseApplication
import app.language.LanguageItem
import java.util.Locale

/**
 * The application: opens the preferences before any screen or the keyboard reads them.
 */
class GlobalApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        SharedPreUtils.init(this)
    }

    /** The language the app shows now, as the language screen lists it. */
    fun findCurrentLanguage(): LanguageItem? {
        val locale = Locale.getDefault()
        // When the default locale has no language, there is nothing to list, so null is returned.
        if (locale.language.isEmpty()) return null
        // For example, a French default locale gives the title "French", the code "fr", not
        // selected and a flag of 0.
        return LanguageItem(locale.getDisplayLanguage(Locale.ENGLISH), locale.language, false, 0)
    }

    companion object {
        lateinit var instance: GlobalApp

        /** True once a rewarded ad was watched to its reward. */
        @JvmField
        val adsReady = MutableLiveData<Boolean>()
    }
}
