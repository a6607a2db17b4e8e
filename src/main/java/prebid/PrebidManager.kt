/*
 * Wraps a payload chosen at construction and handles Prebid SDK setup and bid-failure reporting.
 * The Int constructor builds that payload, and onBidsFailed later casts the same payload to
 * PendingContinuation, so failure reporting needs an instance whose payload is one. initializeSdk
 * writes settings into PrebidMobile, checks the host value, then starts SdkInitializer and passes
 * its status to the listener as a string. The companion holds a shared lock and an optional
 * instance, plus helpers that build video parameters and ad unit format sets.
 */
package prebid

import adlogging.AdLogger
import async.PendingContinuation
import factory.ValueFactory
import source.ValueSource

import android.app.Application
import android.content.Context

import java.util.ArrayDeque
import java.util.EnumSet

import org.prebid.mobile.Host
import org.prebid.mobile.LogUtil
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.Signals
import org.prebid.mobile.VideoParameters
import org.prebid.mobile.api.data.AdUnitFormat
import org.prebid.mobile.rendering.sdk.SdkInitializer

public class PrebidManager(@JvmField public val payload: Any?) {

    public constructor(kind: Int) : this(
        when (kind) {
            // Only kind 3 yields a value built by ValueFactory from ValueSource(12); every other
            // kind, including zero or negatives, yields an empty ArrayDeque.
            3 -> ValueFactory.create(ValueSource(12))
            else -> ArrayDeque<Any?>()
        },
    )

    /**
     * Core function responsible for initializing Prebid SDK
     */
    public fun initializeSdk(
        application: Application,
        host: Host,
        forceInitialization: Boolean,
        listener: (String?) -> Unit,
    ) {
        PrebidMobile.c = forceInitialization
        PrebidMobile.e = "PREBID_ACCOUNT_ID"
        val applicationContext: Context = application.applicationContext
        // A null result logs and returns early, but the two PrebidMobile fields set above stay
        // changed.
        val serverUrl = host.b()
        if (serverUrl == null) {
            LogUtil.b("PrebidMobile", "initializeSdk: serverURL is null.")
            return
        }
        PrebidMobile.f = Host.a(serverUrl)
        // A null status reaches the listener as null rather than the string "null", because of the
        // safe call.
        SdkInitializer.a(applicationContext) { status ->
            listener.invoke(status?.toString())
        }
    }

    @Suppress("UNCHECKED_CAST")
    public fun onBidsFailed(message: String) {
        AdLogger.log("PrebidBids: Failed to load Prebid bids with message: $message")
        // Unchecked cast: a payload that is not a PendingContinuation throws ClassCastException
        // here, after the log line is written.
        val continuation = payload as PendingContinuation<Any?>
        // Resumes with a null success, never a failure, and only when canResume() returns true.
        if (continuation.canResume()) {
            continuation.resumeWith(Result.success(null))
        }
    }

    public companion object {
        @JvmField
        public val lock: Any = Any()

        @JvmField
        public var instance: PrebidManager? = null

        @JvmStatic
        public fun buildVideoParameters(isInstreamVideo: Boolean): VideoParameters {
            val videoParameters = VideoParameters()
            videoParameters.f = listOf("video/mp4")
            // The instream flag is the only input; it picks one of two Placement values.
            videoParameters.i = if (isInstreamVideo) {
                Signals.Placement.c
            } else {
                Signals.Placement.b
            }
            videoParameters.a = listOf(
                Signals.Api.b, Signals.Api.c,
                Signals.Api.d, Signals.Api.e,
                Signals.Api.f, Signals.Api.g,
            )
            videoParameters.b = 1500
            videoParameters.c = 300
            videoParameters.d = 30
            videoParameters.e = 5
            videoParameters.g = listOf(Signals.PlaybackMethod.b)
            videoParameters.h = listOf(
                Signals.Protocols.b, Signals.Protocols.c,
                Signals.Protocols.d, Signals.Protocols.e,
            )
            return videoParameters
        }

        /**
         * Collects the given formats into a set, falling back to banner when none are given.
         */
        @JvmStatic
        public fun toAdUnitFormats(formats: List<AdUnitFormat>?): EnumSet<AdUnitFormat> {
            val adUnitFormats = EnumSet.noneOf(AdUnitFormat::class.java)
            // Null and empty lists both fall back to a set holding only BANNER; duplicates
            // collapse, so [BANNER, BANNER] gives {BANNER}.
            if (formats != null && !formats.isEmpty()) {
                for (format in formats) {
                    adUnitFormats.add(format)
                }
                return adUnitFormats
            }
            adUnitFormats.add(AdUnitFormat.BANNER)
            return adUnitFormats
        }
    }
}
