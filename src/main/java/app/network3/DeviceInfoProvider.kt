/*
 * Builds one semicolon-separated record that describes the device and the app. The record holds a
 * fixed label, the OS release, the model, phone or tablet, the Settings ANDROID_ID, the network
 * type, the app version name and code, and a trailing "0". Every value passes through appendField,
 * which turns null into empty text and strips the separator so that field positions stay put. When
 * ACCESS_NETWORK_STATE is granted, the network type comes from NetworkCapabilities. Otherwise, or
 * when neither cellular nor Wi-Fi is reported, it falls back to the deprecated NetworkInfo type.
 */
package app.network3

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import appinfo.getVersionCode
import appinfo.getVersionName

class DeviceInfoProvider(
    val app: Context,
) {

    fun get(): String = buildString {
        appendField("ACME")
        appendField("Android")
        appendField(Build.VERSION.RELEASE)
        appendField(Build.MODEL)
        // The smallest width does not change with rotation, so a device of 600dp or more always
        // reports "tab".
        val isTabletApp = app.resources.configuration.smallestScreenWidthDp >= SCREEN_WIDTH_DP_TABLET
        appendField(if (isTabletApp) "tab" else "phone")
        appendField(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID))
        appendField(getNetworkType(app))
        appendField(app.getVersionName())
        appendField(app.getVersionCode()?.toString())
        appendField("0")
    }

    private fun StringBuilder.appendField(value: String?): StringBuilder {

        var finalValue = value ?: ""

        // The first field is never empty, so every later field gets exactly one separator in front
        // of it: nine separators for the ten fields.
        if (length > 0) {
            append(PIPE)
        }

        // A value such as "A;B" becomes "AB". This keeps the record at exactly ten fields.
        val replacement = finalValue.replace(PIPE, "")
        return append(replacement)
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private fun getNetworkType(context: Context): String {

        val mgr = context.getSystemService(ConnectivityManager::class.java) ?: return ""

        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.ACCESS_NETWORK_STATE
        ) == PackageManager.PERMISSION_GRANTED

        if (hasPermission) {
            // runCatching turns any exception from the capabilities lookup into null, which sends
            // control to the legacy path.
            val networkCapabilities = kotlin.runCatching {
                mgr.getNetworkCapabilities(mgr.activeNetwork)
            }.getOrNull()
            if (networkCapabilities != null) {
                // Cellular is checked before Wi-Fi, so a network that reports both transports
                // yields "wwan".
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "wwan"
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi"
            }
        }

        // Capabilities unavailable or inconclusive: fall back to the active network info
        return getNetworkTypeLegacy(mgr)
    }

    @Suppress("DEPRECATION")
    private fun getNetworkTypeLegacy(service: ConnectivityManager): String {
        // With no active network the result is an empty field. Types other than Wi-Fi and mobile
        // also give an empty field.
        val info = service.activeNetworkInfo ?: return ""

        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_MOBILE -> "wwan"
            else -> ""
        }
    }

    companion object {
        private const val PIPE: String = ";"
        private const val SCREEN_WIDTH_DP_TABLET: Int = 600
    }
}
