/*
 * Builds a semicolon-separated identification string from app, device and network details each
 * time get() is called. Fields are appended in a fixed order through appendField, which strips
 * semicolons so that each value stays one field. The network field comes from connectivityType,
 * which checks network capabilities first and falls back to the older network-info API.
 */
package fr.ixvator.common.android.network

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat

import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import fr.ixvator.common.android.R
import fr.ixvator.common.android.extensions.versionCode
import fr.ixvator.common.android.extensions.versionName

import javax.inject.Inject
import javax.inject.Provider

@Reusable
public class UserAgentProvider @Inject constructor(
    @ApplicationContext private val app: Context
): Provider<String> {

    override fun get(): String {
        // The field order is the format: a branding string resource, "Android", OS release, model,
        // tab or phone, ANDROID_ID, connection type, version name, version code, and a constant
        // "0".
        val result = buildString {
            appendField(app.getString(R.string.commonandroid_user_agent_brand))
            appendField("Android")
            appendField(Build.VERSION.RELEASE)
            appendField(Build.MODEL)
            appendField(if (app.resources.getBoolean(R.bool.commonandroid_isTablet)) "tab" else "phone")
            appendField(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID))
            appendField(connectivityType())
            appendField(app.versionName())
            appendField(app.versionCode()?.toString())
            appendField("0")
        }
        return result
    }

    /**
     * Appends [value] (empty if `null`) with any ';' removed, separated from previous fields by ';'.
     */
    private fun StringBuilder.appendField(value: String?) {
        // A separator is added only after existing content, so the values "x;y", null and "z" give
        // "xy;;z".
        if (isNotEmpty()) {
            append(";")
        }
        append(value.orEmpty().replace(";", ""))
    }

    /**
     * Will return "wifi" or "wwan" depending on current network capability.
     * Empty if the network capability isn't Wifi or Mobile.
     */
    @Suppress("DEPRECATION")
    private fun connectivityType(): String {
        val connectivityManager = ContextCompat.getSystemService(app, ConnectivityManager::class.java) ?: return ""
        // Reading capabilities needs ACCESS_NETWORK_STATE. Cellular is checked before wifi, so a
        // network reporting both counts as wwan. A failure or missing capabilities falls through
        // to the legacy type check.
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            runCatching {
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            }.getOrNull()?.let {
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return WWAN_KEY
                }
                if (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return WIFI_KEY
                }
            }
        }

        return when (connectivityManager.activeNetworkInfo?.type) {
            ConnectivityManager.TYPE_WIFI -> WIFI_KEY
            ConnectivityManager.TYPE_MOBILE -> WWAN_KEY
            else -> ""
        }
    }

    companion object {
        const val WIFI_KEY = "wifi"
        const val WWAN_KEY = "wwan"
    }
}
