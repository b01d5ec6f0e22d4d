/*
 * Reads the secure setting that names the current default input method.
 */
package input

import android.content.Context
import android.provider.Settings

/**
 * Whether this app's keyboard is the one the device types with.
 */
object InputMethodChecker {
    @JvmStatic
    fun isEnabled(context: Context): Boolean {
        val current = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        // The setting holds a "package/class" component name. Matching the package followed by a
        // slash means "a.b" matches "a.b/.Ime" but not "a.bc/.Ime". A null setting gives false.
        return current != null && current.startsWith(context.packageName + "/")
    }

    /**
     * This method and isKeyboardEnabled both return exactly what isEnabled returns.
     */
    @JvmStatic
    fun isKeyboardActive(context: Context) = isEnabled(context)

    @JvmStatic
    fun isKeyboardEnabled(context: Context) = isEnabled(context)
}
