/*
 * Starts the Google Mobile Ads SDK when remote config allows it. setup may first register the
 * device as a test device, then initializes MobileAds, configures the SASConfiguration shared
 * instance and mutes ad audio. Any exception from these steps is wrapped in GmaWrapperException
 * and reported through the logger, not rethrown.
 */
package fr.ixvator.libraries.pubinitializers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import androidx.annotation.VisibleForTesting
import com.fenlelia.libraries.logger.logger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.smartadserver.android.library.util.SASConfiguration
import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.common.BuildType
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import kotlin.jvm.JvmStatic

object GmaWrapper {

    @VisibleForTesting
    internal const val SMARTSDK_SITEID = 240574

    @JvmStatic
    fun setup(
        context: Context,
        buildType: BuildType,
        callback: (() -> Unit)? = null
    ) {
        // Returns before any SDK call when the flag is off, so the callback is never invoked in
        // that case.
        if (!RemoteConfig.repository.get(PubRemoteConfigs.PubAllowInitGam)) return
        try {
            if (RemoteConfig.repository.get(PubRemoteConfigs.PubUseTestDeviceAds)) {
                initTestDevice(context, buildType)
            }
            // The callback runs once initialization completes, whatever status is reported; a null
            // callback is skipped.
            MobileAds.initialize(context) { _ -> callback?.invoke() }
            setupMediation(context)
            MobileAds.setAppVolume(0f)
            MobileAds.setAppMuted(true)
        } catch (exception: Exception) {
            logger.report(GmaWrapperException(exception))
        }
    }

    @SuppressLint("HardwareIds")
    fun initTestDevice(context: Context, buildType: BuildType) = kotlin.runCatching {
        // Non-debug builds return here unchanged; any failure below is caught by runCatching, and
        // setup ignores the Result.
        if (buildType != BuildType.Debug) return@runCatching
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        id?.let {
            val md5 = MessageDigest.getInstance("MD5").digest(id.toByteArray())
            // BigInteger(1, md5) keeps the digest non-negative, and %032X pads with zeros to 32
            // uppercase hex digits, so a digest whose first byte is 0x0A keeps its leading "0A".
            val formattedId = String.format(Locale.ROOT, "%032X", BigInteger(1, md5))
            val requestConfiguration =
                RequestConfiguration.Builder().setTestDeviceIds(mutableListOf(formattedId)).build()
            MobileAds.setRequestConfiguration(requestConfiguration)
        }
    }

    /**
     * Returns an empty string instead of throwing if the version cannot be read.
     */
    fun getSDKVersion(): String = kotlin.runCatching {
        MobileAds.getVersion().toString()
    }.getOrDefault("")

    /**
     * Carries the caught exception as its cause so the logger reports the original failure.
     */
    class GmaWrapperException(override val cause: Throwable?) : Exception()

    fun setupMediation(context: Context) {
        SASConfiguration.getSharedInstance().configure(context, SMARTSDK_SITEID)
        SASConfiguration.getSharedInstance().setAutomaticLocationDetectionAllowed(true)
    }
}
