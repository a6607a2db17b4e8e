/*
 * Converts domain tracking tags into Piano events. Each dataLayer entry becomes a typed property,
 * and a page or click property carries the tag's eventName. The event type string comes from the
 * tag's subtype and click type. Repository visitor modes map one-to-one onto SDK privacy modes.
 */
package fr.ixvator.tracking.domain.pianoAnalytics

import fr.ixvator.libraries.standardlibraryextensions.filterNotNullValues
import fr.ixvator.repositories.privacyvisitormode.VisitorModeType
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.DomainTrackingLoad
import fr.ixvator.tracking.domain.entities.DomainTrackingNotification
import fr.ixvator.tracking.domain.entities.DomainTrackingTag
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import java.util.Date
import org.jetbrains.annotations.VisibleForTesting

/**
 * Event type used for DomainTrackingNotification tags.
 */
const val VALUE_EVENT_TYPE_NOTIFICATION = "notification.offsite"

/**
 * Maps each entry to a Piano property typed after its value; other values are sent as strings.
 */
@VisibleForTesting
internal fun Map<String, Any>.toPianoAnalyticsProperties() = map { entry ->
    val value = entry.value
    // Keys are passed through unchanged as property names.
    val name = PropertyName(entry.key)
    when (value) {
        is List<*> -> {
            // The copied array is always an Object[], so the element types are checked item by item
            val array = value.toTypedArray()
            when {
                // Checks run in the order Double, Int, String. For example, listOf(1, 2) becomes
                // an Int array, while listOf(1, "a") or an empty list falls back to its toString,
                // "[1, a]" or "[]".
                array.isNotEmpty() && array.all { it is Double } -> Property(name, array.map { it as Double }.toTypedArray())
                array.isNotEmpty() && array.all { it is Int } -> Property(name, array.map { it as Int }.toTypedArray())
                array.isNotEmpty() && array.all { it is String } -> Property(name, array.map { it as String }.toTypedArray())
                else -> Property(name, value.toString())
            }
        }
        is Array<*> -> {
            // Only the exact runtime array class matches, so an Array<Any> holding strings is not
            // treated as a String array and falls to toString.
            when (value.javaClass) {
                Array<Double>::class.java -> Property(name, value as Array<Double>)
                Array<Int>::class.java -> Property(name, value as Array<Int>)
                Array<String>::class.java -> Property(name, value as Array<String>)
                else -> Property(name, value.toString())
            }
        }
        is Boolean -> Property(name, value)
        is Double -> Property(name, value)
        is Long -> Property(name, value)
        is String -> Property(name, value)
        is Int -> Property(name, value)
        is Date -> Property(name, value)
        else -> Property(name, entry.value.toString())
    }
}

internal fun DomainTrackingTag.toPianoAnalyticsEvent(): Event {
    // Null values are dropped before conversion, which is why the mapper can take a non-null Any.
    val pianoProperties = this.dataLayer.filterNotNullValues().toPianoAnalyticsProperties()
    val pianoEventType = getPianoAnalyticsEventType()

    // Load and notification tags name the page, while click tags name the click. The when is
    // exhaustive over the three tag subtypes.
    val eventNameProperty = when (this) {
        is DomainTrackingLoad, is DomainTrackingNotification ->
            Property(PropertyName.PAGE, eventName)
        is DomainTrackingClick -> Property(PropertyName.CLICK, eventName)
    }

    // The name property is appended after all dataLayer properties.
    return Event.Builder(pianoEventType)
        .properties(pianoProperties + eventNameProperty)
        .build()
}

internal fun VisitorModeType.toPianoAnalyticsVisitorMode(): PrivacyMode {
    return when (this) {
        VisitorModeType.EXEMPT -> PrivacyMode.EXEMPT
        VisitorModeType.OPTIN -> PrivacyMode.OPTIN
        VisitorModeType.OPTOUT -> PrivacyMode.OPTOUT
    }
}

internal fun DomainTrackingTag.getPianoAnalyticsEventType(): String {
    return when (this) {
        is DomainTrackingLoad -> "page.display"
        is DomainTrackingNotification -> VALUE_EVENT_TYPE_NOTIFICATION
        is DomainTrackingClick -> {
            // Example: a click tag with ClickType.EXIT yields "click.exit".
            when (clickType) {
                DomainTrackingClick.ClickType.ACTION -> "click.action"
                DomainTrackingClick.ClickType.NAVIGATION -> "click.navigation"
                DomainTrackingClick.ClickType.EXIT -> "click.exit"
            }
        }
    }
}
