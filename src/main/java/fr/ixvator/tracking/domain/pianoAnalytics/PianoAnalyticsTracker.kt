/*
 * Turns domain tracking tags into Piano Analytics events and sets up the rules of exempt privacy
 * mode. Each trackEvent takes the privacy mode from the consent state at that moment. It turns the
 * tag's extras into typed properties, adds one property for the label and picks the event name
 * from the tag's kind. Construction launches loadPrivacyRules on the given scope, and trackEvent
 * does not wait for it to finish.
 */
package fr.ixvator.tracking.domain.pianoAnalytics

import Kd0.j_2
import consent.ConsentState
import crash.CrashReporter
import dagger.Lazy
import delegates.getValue
import analytics.event.ActionKind
import analytics.event.ClickEvent
import domaintracking.DisplayEvent
import analytics.event.NamedItem
import domaintracking.NotificationEvent
import app.prerequisite.EscrowAccountRemoteSource
import extensions.toLinkedHashMap
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.PrivacyStorageFeature
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.PropertyName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import pianotracking.DomainTracker
import pianotracking.PianoAnalyticsPrivacy
import java.io.InputStream
import java.util.Collections
import java.util.Date

@Suppress("ForbiddenComment")
internal class PianoAnalyticsTracker(
    ioScope: CoroutineScope,
    lazyPianoAnalytics: Lazy<PianoAnalytics>,
    private val consentRepository: EscrowAccountRemoteSource,
    private val pianoAnalyticsPrivacy: PianoAnalyticsPrivacy,
) : DomainTracker {

    // Lazy access to PianoAnalytics
    val pianoAnalytics: PianoAnalytics by lazyPianoAnalytics

    // Load the privacy rules in the background
    init {
        // Any exception from loadPrivacyRules, such as a missing rules file, surfaces in this
        // coroutine rather than in the constructor.
        ioScope.launch {
            loadPrivacyRules()
        }
    }

    override fun trackEvent(domainTrackingTag: NamedItem) {
        val eventAction = domainTrackingTag.label
        // Consent is read on every call, so a change applies from the next event.
        pianoAnalytics.f.c(
            when (consentRepository.consentState) {
                ConsentState.EXEMPT -> PrivacyMode.EXEMPT
                ConsentState.OPTIN -> PrivacyMode.OPTIN
                ConsentState.OPTOUT -> PrivacyMode.OPTOUT
            },
        )
        // Display and notification tags put the label under one predefined property name, clicks
        // under another; both whens here and below must cover every tag type.
        val typeOfTrackedEvent = when (domainTrackingTag) {
            is DisplayEvent, is NotificationEvent -> Property(PropertyName.z0, eventAction)
            is ClickEvent -> Property(PropertyName.y, eventAction)
        }
        // Each extra becomes one Property chosen by its runtime type; entries whose conversion
        // throws are reported and dropped, and the type property is appended after them.
        val attributes = domainTrackingTag.extras.toMap().toLinkedHashMap().mapNotNull {
            try {
                // Types not listed fall back to their string form, so a Float 1.5f is sent as the
                // String "1.5".
                when (val value = it.value) { // custom properties
                    is Boolean -> {
                        Property(PropertyName(it.key), value)
                    }
                    is Date -> {
                        // Milliseconds are cut to whole seconds by integer division: 90_500 ms
                        // becomes 90.
                        Property(PropertyName(it.key), value.time / 1000, j_2.DATE)
                    }
                    is Double -> {
                        Property(PropertyName(it.key), value)
                    }
                    is Int -> {
                        Property(PropertyName(it.key), value)
                    }
                    is Long -> {
                        Property(PropertyName(it.key), value)
                    }
                    is String -> {
                        Property(PropertyName(it.key), value)
                    }
                    is List<*> -> {
                        // Only a non-empty list whose elements are all Double, Int or String is sent as a
                        // typed array. Any other list is sent as its string form.
                        when {
                            // An empty list or a mixed one such as [1, 2.0] is sent as its text,
                            // "[]" or "[1, 2.0]".
                            value.isNotEmpty() && value.all { e -> e is Double } -> Property(PropertyName(it.key), value.filterIsInstance<Double>().toTypedArray())
                            value.isNotEmpty() && value.all { e -> e is Int } -> Property(PropertyName(it.key), value.filterIsInstance<Int>().toTypedArray())
                            value.isNotEmpty() && value.all { e -> e is String } -> Property(PropertyName(it.key), value.filterIsInstance<String>().toTypedArray())
                            else -> Property(PropertyName(it.key), value.toString())
                        }
                    }
                    is Array<*> -> {
                        when (value) {
                            is Array<Double> -> Property(PropertyName(it.key), value)
                            is Array<Int> -> Property(PropertyName(it.key), value)
                            is Array<String> -> Property(PropertyName(it.key), value)
                            else -> Property(PropertyName(it.key), value.toString())
                        }
                    }
                    else -> {
                        Property(PropertyName(it.key), value.toString())
                    }
                }
            } catch (throwable: Exception) {
                // Only the failing entry is lost; the key and label go into the report and the
                // event is still sent.
                CrashReporter.get().report(
                    DatalayerToPianoAnalyticsPropertiesException(
                        it.key,
                        eventAction,
                        throwable,
                    ),
                )
                null
            }
        }
            .plus(typeOfTrackedEvent)

        // The name depends only on the tag type and, for clicks, on its action kind.
        val eventName = when (domainTrackingTag) {
            is DisplayEvent -> "page.display"
            is NotificationEvent -> "notification.offsite"
            is ClickEvent -> when (domainTrackingTag.actionKind) {
                ActionKind.ACTION -> "click.action"
                ActionKind.EXIT -> "click.exit"
                ActionKind.NAVIGATION -> "click.navigation"
            }
        }

        // Insertion order is kept, so the label property comes after the converted extras.
        val properties = LinkedHashSet<Property>()
        properties.addAll(attributes)
        if (eventName.isBlank()) {
            throw IllegalStateException("Event name should be filled")
        }
        pianoAnalytics.sendEvents(Event(eventName, Collections.unmodifiableSet(properties)))
    }

    /*
     * Privacy rules of the exempt mode
     */
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun loadPrivacyRules() {
        // Each call adds to collections reached through the EXEMPT mode value; nothing is cleared
        // first.
        val ppTC = PrivacyMode.EXEMPT

        val allvisitors = ppTC.g
        val allActionAccept = ppTC.g
        val allActionReject = ppTC.h

        // Creates an empty set under "*" when absent, so the adds below find one; allvisitors and
        // allActionAccept read the same property.
        if (allvisitors["*"] == null) {
            allActionAccept["*"] = LinkedHashSet()
        }
        if (allActionReject["*"] == null) {
            allActionReject["*"] = LinkedHashSet()
        }

        allActionAccept["*"]?.add(PropertyName.c)

        // The block runs only when the "*" set exists, which the step above ensures.
        allActionReject["*"]?.apply {
            // Load the JSON file from the classpath resources
            val inputStream: InputStream = PianoAnalyticsPrivacy::class.java.classLoader?.getResourceAsStream(
                "privacy_v2.json",
            ) ?: run {
                // Without the resource the method stops here, after the accept entry is added and
                // before c and e are updated.
                throw Exception("No Privacy file found in dependencies")
            }

            // Parse the JSON list into a List<String>
            val piRules: List<String> = inputStream.use { stream ->
                Json.decodeFromStream(
                    ListSerializer(String.serializer()),
                    stream,
                )
            }

            // Convert the List<String> into a List<PropertyName>
            val attributePrefixes: List<PropertyName> = piRules.map { rule: String ->
                PropertyName(rule)
            }

            addAll(attributePrefixes)
        }

        ppTC.c.apply {
            this.add("*")
        }

        ppTC.e.apply {
            this.add(PrivacyStorageFeature.PRIVACY)
            this.add(PrivacyStorageFeature.VISITOR)
        }
    }
}
