/*
 * Builds a semicolon-separated user agent string from the OS version, device model, phone or
 * tablet type, the secure Android ID, the current connectivity type, the app's version name and
 * code, and an API version. The device values are read once at construction, while connectivity
 * and app version are read again each time the string is rebuilt. Reading genericUserAgent reuses
 * the cached string until the current connectivity key no longer appears in it, so a switch
 * between wifi and cellular yields a fresh string.
 */
package fr.ixvator.network.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager.NameNotFoundException
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings.Secure
import fr.ixvator.common.R
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * This class allow to generate a String based on this format:
 *      LBC_USER_AGENT_FORMAT = "LBC;%s;%s;%s;%s;%s;%s;%s;%s;%d"
 *
 *  Note : some device information may be empty.
 */
@Singleton
class LBCUserAgentUtil @Inject constructor(
    private val context: Context
) {
    /**
     * The getter stores its result in the backing field; with no network the key is empty, and any
     * non-empty cached string contains an empty key, so the old value is kept.
     */
    var genericUserAgent: String = ""
        get() {
            val connectivityTypeKey = getConnectivityType().replace(SEPARATOR, SEPARATOR_REPLACEMENT)
            if (shouldGenerateUserAgent(field, connectivityTypeKey)) {
                field = generateUserAgent(connectivityTypeKey, 0)
            }
            return field
        }
        private set
    private val systemVersionName: String
    private val modelDevice: String
    @SuppressLint("HardwareIds")
    private val deviceId: String
    private val typeDevice: String

    init {
        // Every value is stripped of semicolons so the format always yields the same field count,
        // e.g. a model "A;B" becomes "AB".
        systemVersionName = Build.VERSION.RELEASE.replace(SEPARATOR, SEPARATOR_REPLACEMENT)
        modelDevice = Build.MODEL.replace(SEPARATOR, SEPARATOR_REPLACEMENT)
        deviceId = (Secure.getString(context.contentResolver, Secure.ANDROID_ID) ?: "")
            .replace(SEPARATOR, SEPARATOR_REPLACEMENT)
        // The phone or tablet choice comes from a boolean resource rather than from measuring the
        // screen.
        typeDevice = if (context.resources.getBoolean(R.bool.common_isTablet))
            TABLET_KEY else PHONE_KEY
    }

    @SuppressLint("MissingPermission")
    private fun getConnectivityType(): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        /*
         * On M and above the network capabilities are checked first; when they give no known
         * transport, the deprecated active network info is used.
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Cellular is tested before wifi, so a network that reports both transports gives
            // "wwan".
            when {
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return WWAN_KEY
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)  -> return WIFI_KEY
            }
        }
        // Reached below M, and on M and above when capabilities are null or have neither
        // transport; any other network type gives an empty key.
        val networkInfo = connectivityManager.activeNetworkInfo
        val type = networkInfo?.type
        return when {
            type != null && type == ConnectivityManager.TYPE_WIFI -> WIFI_KEY
            type != null && type == ConnectivityManager.TYPE_MOBILE -> WWAN_KEY
            else -> ""
        }
    }

    /**
     * Returns an empty string when the package lookup fails or the name is null or empty, so the
     * field stays present in the string but blank.
     */
    private fun getVersionNameApplication(): String {
        var versionName = ""
        val packageManager = context.packageManager
        try {
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            if (!packageInfo.versionName.isNullOrEmpty()) {
                versionName = packageInfo.versionName!!
            }
        } catch (e: NameNotFoundException) {
            Timber.e(e, "getVersionNameApplication()")
        }
        return versionName.replace(SEPARATOR, SEPARATOR_REPLACEMENT)
    }

    private fun getVersionCodeApplication(): String {
        val packageManager = context.packageManager
        return try {
            packageManager.getPackageInfo(context.packageName, 0)
                .versionCode.toString()
        } catch (e: NameNotFoundException) {
            Timber.e(e, "getVersionCodeApplication()")
            ""
        }.replace(SEPARATOR, SEPARATOR_REPLACEMENT)
    }

    private fun shouldGenerateUserAgent(
        userAgent: String?,
        connectivityTypeKey: String
    ): Boolean {
        return userAgent.isNullOrEmpty() || !userAgent.contains(connectivityTypeKey)
    }

    /**
     * The final %d takes apiVersion, which the getter always passes as 0; the app version name and
     * code are fetched from the package manager on every rebuild.
     */
    private fun generateUserAgent(
        connectivityTypeKey: String,
        apiVersion: Int
    ): String {
        return String.format(
            LBC_USER_AGENT_FORMAT,
            SYSTEM_NAME,
            systemVersionName,
            modelDevice,
            typeDevice,
            deviceId,
            connectivityTypeKey,
            getVersionNameApplication(),
            getVersionCodeApplication(),
            apiVersion
        )
    }

    private companion object {
        const val LBC_USER_AGENT_FORMAT = "LBC;%s;%s;%s;%s;%s;%s;%s;%s;%d"
        const val SEPARATOR = ";"
        const val SEPARATOR_REPLACEMENT = ""
        const val WIFI_KEY = "wifi"
        const val WWAN_KEY = "wwan"
        const val TABLET_KEY = "tab"
        const val PHONE_KEY = "phone"
        const val SYSTEM_NAME = "Android"
    }
}
