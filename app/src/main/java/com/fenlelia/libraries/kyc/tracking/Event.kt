/*
 * Describes a KYC tracking event as fixed strings. It gives shared default event and project
 * names, and builds from them the data layer map that the tracker sends.
 */
package com.fenlelia.libraries.kyc.tracking

import fr.ixvator.kyc.tracking.EntryPoint

interface Event {

    val stepId: String

    val planJourneyStepId: String

    val eventName: String
        get() = "kyc"

    val projectName: String
        get() = "kyc_kyb_form"

    val stepName: String

    val entryPoint: EntryPoint?

    val action: String

    /**
     * This may be null. The data layer then keeps the action_value key with a null value rather
     * than leaving it out.
     */
    val actionValue: String?

    val dataLayer: Map<String, String?>
        get() = mapOf(
            DATA_LAYER_KEY_PROJECT_NAME to projectName,
            DATA_LAYER_KEY_STEP_NAME to stepName,
            DATA_LAYER_KEY_ACTION to action,
            DATA_LAYER_KEY_ACTION_VALUE to actionValue,
            DATA_LAYER_KEY_ENTRY_POINT to entryPoint?.value
        )
}
