package fr.ixvator.tracking.domain.tagTransformation.transformations

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import javax.inject.Inject

/**
 * This class contains transformation about identity audience properties.
 *
 * It should only be used by the corresponding domain-layer module.
 */
internal class IdentityTransformations @Inject constructor() {

    /**
     * Example: "kyc::standard::cat_id_84::x" gives eventname "kyc", path "standard" and step
     * "cat_id_84::x"; blank fragments from doubled delimiters are dropped first.
     */
    @VisibleForTesting
    internal val extension168 = TrackingTagTransformation(
        applicableEventName = "all_tracking_scopes",
        transformation = transformation@{ datalayer ->
            // Guard clause: we need a non-null event name that starts with the "kyc" prefix
            val eventName = datalayer["eventname"] as? String ?: return@transformation datalayer
            // The prefix includes the delimiter, so a bare "kyc" or "kyc_x" event is left
            // untouched.
            if (!eventName.startsWith(EVENT_NAME_PREFIX_KYC)) return@transformation datalayer

            // The MPP sends event name and some properties to analytics with a syntax like this:
            //      "kyc::standard::cat_id_84"
            //      "event_name::path::property_1::...::property_n"
            val eventFragments = eventName.split(EVENT_NAME_DELIMITER)
                .filterNot { it.isBlank() }
                .toMutableList()

            // The first fragment is the event_name
            datalayer["eventname"] = eventFragments.removeFirstOrNull()

            // The second fragment is the path (and we do not need to override the path if it already exist)
            datalayer["path"] = datalayer["path"] ?: eventFragments.removeFirstOrNull()

            // All the remaining fragment are forming the step
            // (and we do not need to override the step if it already exists)
            datalayer[KEY_STEP] = datalayer[KEY_STEP] ?: eventFragments.joinToString(separator = EVENT_NAME_DELIMITER)

            // Each seller_agreement_settings item is mapped to a tag. For a given key, we have:
            //      - a key -> it is the tag name
            //      - a value (always a String) -> it is the value of the tag
            val settings = datalayer["seller_agreement_settings"] as? Map<*, *> ?: return@transformation datalayer
            // Settings are copied after the split, so a setting named "eventname", "path" or
            // "step" overwrites the values derived above.
            settings.forEach { (tagName, value) ->
                val name = tagName as? String ?: return@forEach
                // Entries whose key or value is not a String are skipped silently rather than
                // stringified.
                val stringValue = value as? String ?: return@forEach
                datalayer[name] = stringValue
            }
            // Without a seller_agreement_settings map the early return still keeps the eventname,
            // path and step written above.
            datalayer
        }
    )

    val transformations = listOf(
        extension168,
    )

    @VisibleForTesting
    internal companion object {

        /** the delimiter to split the event name into in the case of KYC */
        const val EVENT_NAME_DELIMITER = "::"

        /** all the event names that starts by this prefix correspond to KYC */
        const val EVENT_NAME_PREFIX_KYC = "kyc::"

        /** the key of the step property */
        const val KEY_STEP = "step"
    }
}
