/*
 * Checks events and user properties against Firebase naming and size limits, then sends them to
 * Firebase Analytics. logEvent normalises the name and builds a Bundle of three base keys plus the
 * non-null params. It then reports each bad name, key count, key or String length to
 * CrashReporter. A report never stops the call: the event is still logged.
 */
package fr.ixvator.tracking.analytics

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import config.Environment
import crash.CrashReporter
import featureflags.FeatureFlags
import app.featureflags.NewMarketingTracker
import app.analytics.consent.AnalyticsParam

internal class FirebaseEventTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val environment: Environment,
    private val applicationVersion: String?,
) {

    // Selects the array params that carry bundles
    private val isBundleArrayParam: (Pair<String, Any?>) -> Boolean = { (_, value) ->
        (value as? Array<*>)?.any { it is Bundle } == true
    }

    /**
     * Starts with a letter followed by up to 39 word characters, so 40 characters at most;
     * "1st_open" fails on its leading digit.
     */
    private val nameValidatorRegex = Regex("^[a-zA-Z]\\w{0,39}$")
    /**
     * Matched with a case-sensitive startsWith against both event names and param keys.
     */
    private val reservedPrefixes = listOf("firebase_", "google_", "ga_")
    /**
     * Bounds the Bundle size, which also counts the three base keys.
     */
    private val paramCountRange = 0..100
    private val paramValueLengthRange = 0..500

    fun logEvent(eventName: String, params: Map<String, Any?> = emptyMap()) {

        // Hyphens and spaces become underscores before validation, so "add to-cart" is sent as
        // "add_to_cart".
        val name = eventName.replace(Regex("[- ]"), "_")

        name.also { s ->
            if (!s.matches(nameValidatorRegex)) {
                CrashReporter.get()
                    .report(AnalyticsManagerImpl.FirebaseAnalyticsEventNameFormat(s))
            }
            if (reservedPrefixes.any { s.startsWith(it) }) {
                CrashReporter.get()
                    .report(AnalyticsManagerImpl.FirebaseAnalyticsEventNameReservedPrefix(s))
            }
        }

        // Base keys go in first, so a param with the same key, such as "environment", replaces
        // them through putAll.
        val bundle: Bundle = Bundle().also { b ->
            b.putString("androidVersion", Build.VERSION.SDK_INT.toString())
            b.putString("environment", environment.name)
            b.putString("applicationVersion", applicationVersion)
            // With the flag on, arrays are kept only when they hold a Bundle, and then only their
            // Bundle elements: ["x", bundleA] is sent as [bundleA], while a String array is
            // dropped.
            if (FeatureFlags.isEnabled(NewMarketingTracker)) {
                params.filterValues { it != null }.toList()
                    .partition { (_, param) -> param?.javaClass?.isArray == true }
                    .run {
                        Pair(
                            first.filter(isBundleArrayParam)
                                .map { (key, values) -> key to (values as Array<*>).filterIsInstance<Bundle>().toTypedArray() },
                            second,
                        )
                    }
                    .run {
                        if (second.isNotEmpty()) {
                            b.putAll(bundleOf(*second.toTypedArray()))
                        }
                        first.forEach { (key, values) -> b.putParcelableArray(key, values) }
                    }
            } else {
                // With the flag off, every non-null value, arrays included, goes through bundleOf.
                params.filterValues { it != null }.toList()
                    .run {
                        if (isNotEmpty()) {
                            b.putAll(bundleOf(*toTypedArray()))
                        }
                    }
            }
        }

        // The three base keys count, so 98 params already give 101 keys and a report.
        if (bundle.size() !in paramCountRange) {
            CrashReporter.get()
                .report(AnalyticsManagerImpl.FirebaseAnalyticsEventParamsTooMany(bundle))
        }

        bundle.keySet().forEach {
            if (!it.matches(nameValidatorRegex)) {
                CrashReporter.get()
                    .report(AnalyticsManagerImpl.FirebaseAnalyticsEventParamsNameFormat(it))
            }

            if (reservedPrefixes.any { reservedPrefix -> it.startsWith(reservedPrefix) }) {
                CrashReporter.get()
                    .report(AnalyticsManagerImpl.FirebaseAnalyticsEventParamsNameReservedPrefix(it))
            }

            // Only String values are length-checked: a 501-character string is reported but still
            // sent.
            bundle.get(it)?.let { value ->
                if (value is String) {
                    val len = value.length
                    if (len !in paramValueLengthRange) {
                        CrashReporter.get()
                            .report(AnalyticsManagerImpl.FirebaseAnalyticsEventParamsValueLength(it, value))
                    }
                }
            }
        }

        firebaseAnalytics.logEvent(name, bundle)
    }

    fun setUserProperty(userProperty: AnalyticsParam, value: String?) {
        val key = userProperty.key
        firebaseAnalytics.setUserProperty(key, value)

        value?.let {
            // The value has already been set above, so a 37-character value is sent and only then
            // reported.
            if (it.length > 36) {
                CrashReporter.get()
                    .report(AnalyticsManagerImpl.UserPropertyValueIsTooLong(userProperty, it))
            }
        }
    }
}
