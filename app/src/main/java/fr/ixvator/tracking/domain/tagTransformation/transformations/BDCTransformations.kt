package fr.ixvator.tracking.domain.tagTransformation.transformations

import androidx.annotation.VisibleForTesting
import fr.ixvator.tracking.domain.tagTransformation.TrackingTagTransformation
import javax.inject.Inject

/**
 * All transformations related to BDC
 */
class BDCTransformations @Inject constructor() {

    /**
     * Splits a "p2p::<event>::<path>::<step...>" event name into its event name, path and step,
     * and copies the seller agreement settings into the tag.
     */
    @VisibleForTesting
    internal val extension167 = TrackingTagTransformation(applicableEventName = "all_tracking_scopes") transformation@{ dataLayer ->
        val eventName = dataLayer["eventname"] as? String ?: return@transformation dataLayer
        // The prefix check also matches "p2p_vehicle", so that name is excluded explicitly.
        if (eventName.startsWith(P2P_PREFIX) && eventName != EVENT_NAME_P2P_VEHICLE) {
            if (eventName == EVENT_NAME_P2P_MESSAGING && dataLayer["cat_id_clean"] == 0) {
                dataLayer[KEY_XT_SITE] = VALUE_ERROR
            }
            // Empty segments are dropped, so "p2p::messaging::" yields ["p2p", "messaging"], and
            // the step is built from what is left after the first two are taken.
            val parts = eventName.split(EVENT_NAME_DELIMITER).filter { it.isNotBlank() }.toMutableList()
            dataLayer["eventname"] = parts.removeFirstOrNull()
            // A path already in the tag wins; the event's second segment is then left in the step.
            // For "p2p::ad::form::1" with a path set, the step becomes "ad::form::1", otherwise "form::1".
            dataLayer["path"] = dataLayer["path"] ?: parts.removeFirstOrNull()
            dataLayer[KEY_STEP] = dataLayer[KEY_STEP] ?: parts.joinToString(EVENT_NAME_DELIMITER)

            // Without a settings map, the split event name is still returned.
            val messagingSellerSettings = dataLayer["seller_agreement_settings"] as? Map<*, *>
                ?: return@transformation dataLayer
            messagingSellerSettings.entries.forEach { (key, value) ->
                val innerKey = key as? String ?: return@forEach // To avoid crashes due to unchecked cast
                val newValue = value as? String ?: return@forEach // Same for values of an unexpected type

                // Settings keys overwrite existing tag keys of the same name.
                dataLayer[innerKey] = newValue
            }
        }
        dataLayer
    }

    val transformations: List<TrackingTagTransformation> = listOf(
        extension167
    )

    @VisibleForTesting
    companion object {
        const val P2P_PREFIX = "p2p"
        const val EVENT_NAME_P2P_MESSAGING = "p2p::messaging"
        const val EVENT_NAME_P2P_VEHICLE = "p2p_vehicle"
        const val EVENT_NAME_DELIMITER = "::"
        const val KEY_STEP = "step"
        const val KEY_XT_SITE = "xtsite"
        const val VALUE_ERROR = "ERROR"
    }
}
