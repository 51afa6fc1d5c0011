package extensions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The app's one preferences file: session (SessionStore keys) and the product reload flags.
 */
fun Context.getPreferences(): SharedPreferences = getSharedPreferences("mysim", Context.MODE_PRIVATE)

fun Context.getPreferencesEditor(): SharedPreferences.Editor = getPreferences().edit()

/**
 * AES key of the saved password: 16 characters, stable on the device.
 */
fun Context.getSecretKey(): String =
    (Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "").padEnd(16, '0').take(16)

fun Context.getDeviceInfo(): String = "${Build.MANUFACTURER} - ${Build.MODEL}"

fun Activity.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}
