/*
 * Appends a fixed batch of device, OS, locale, tracking-mode and SDK attributes to every incoming
 * event's property list. It also appends package attributes when package info is present. It
 * returns the rebuilt events in the same order. Screen size, package info, locale and tracking
 * mode are read once per call and shared by all events. Only the timestamp is taken per event.
 */
package app.analytics2

import android.os.Build
import app.analytics.AccessToken
import app.analytics.AnalyticsConfig
import tracking.events.AttributeNameValidator
import tracking.events.Badge
import tracking.events.CustomAttribute
import tracking.events.NamedValue
import tracking.events.TrackingMode
import java.util.Locale

class DeviceEventEnricher(
    private val config: AnalyticsConfig,
    private val deviceInfoProvider: AccessToken,
) : EncryptedCardRequestSerializer {

    override fun enrich(events: List<NamedValue>): List<NamedValue> {
        val displayMetrics = deviceInfoProvider.displayMetrics.value
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels

        val packageInfo = deviceInfoProvider.packageInfo.value

        // When packageInfo is null this set stays empty, so events get no package name or version
        // attributes.
        val packageName = packageInfo?.let {
            setOf(
                CustomAttribute(AttributeNameValidator.PACKAGE_NAME, it.packageName),
                CustomAttribute(AttributeNameValidator.VERSION_NAME, it.versionName)
            )
        } ?: setOf()

        // Language and country come from the JVM default locale at call time, so a locale change
        // shows up on the next call rather than mid-batch.
        val locale = Locale.getDefault()
        val language = locale.language
        val country = locale.country

        // Badge.ALWAYS on the config forces OFFLINE without asking the provider; any other mode
        // defers to the provider's trackingMode().
        val trackingMode =
            if (config.mode == Badge.ALWAYS) {
                TrackingMode.OFFLINE
            } else {
                deviceInfoProvider.trackingMode()
            }

        // The result holds one rebuilt event per input event, in the same order; an empty input
        // gives an empty list.
        return events.map { event ->
            event.toBuilder()
                .apply {
                    // The package attributes are concatenated after the fixed list. The timestamp
                    // is evaluated inside the loop for each event, in whole seconds by integer
                    // division, so 5999 ms gives 5.
                    properties.addAll(
                        listOf(
                            CustomAttribute(AttributeNameValidator.SCREEN_WIDTH, screenWidth),
                            CustomAttribute(AttributeNameValidator.SCREEN_HEIGHT, screenHeight),
                            CustomAttribute(AttributeNameValidator.OS_NAME, "android"),
                            CustomAttribute(
                                AttributeNameValidator.OS_VERSION,
                                Build.VERSION.RELEASE
                            ),
                            CustomAttribute(
                                AttributeNameValidator.OS_FULL_VERSION,
                                "android ${Build.VERSION.RELEASE}"
                            ),
                            CustomAttribute(
                                AttributeNameValidator.DEVICE_MANUFACTURER,
                                Build.MANUFACTURER
                            ),
                            CustomAttribute(AttributeNameValidator.DEVICE_MODEL, Build.MODEL),
                            CustomAttribute(
                                AttributeNameValidator.TIMESTAMP,
                                System.currentTimeMillis() / 1000
                            ),
                            CustomAttribute(AttributeNameValidator.LANGUAGE, language),
                            CustomAttribute(AttributeNameValidator.COUNTRY, country),
                            CustomAttribute(AttributeNameValidator.TRACKING_MODE, trackingMode.value),
                            CustomAttribute(AttributeNameValidator.SDK_NAME, "android"),
                            CustomAttribute(
                                AttributeNameValidator.SDK_VERSION,
                                "3.5.0"
                            )
                        ) + packageName
                    )
                }.build()
        }
    }
}
