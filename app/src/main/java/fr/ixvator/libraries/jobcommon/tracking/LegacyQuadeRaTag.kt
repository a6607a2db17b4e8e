/*
 * Builds a legacy job-candidate tracking tag by writing the constructor arguments, plus fixed
 * event, device and category values, as key-value pairs at initialisation; the tag reports a fixed
 * track type and stays open for subclasses.
 */
package fr.ixvator.libraries.jobcommon.tracking

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

open class LegacyQuadeRaTag(
    path: String,
    stepName: String,
    stepNumber: String? = null,
    stepStatus: String,
    isUserLogged: Boolean,
    entryPoint: String? = null
) : LegacyDomainTrackingTag() {

    init {
        put("eventname", JOB_CANDIDATE_EVENT_NAME)
        put("path", path)
        put("step_name", stepName)
        // A null step number or entry point leaves that key out rather than writing an empty
        // value.
        stepNumber?.let { put("step_number", it) }
        put("step_status", stepStatus)
        // The boolean login flag is sent as the string yes or no.
        put(KEY_LOGGED_USER, if (isUserLogged) POSITIVE_VALUE else NEGATIVE_VALUE)
        put(KEY_DEVICE, VALUE_DEVICE)
        entryPoint?.let { put(ENTRY_POINT_EVENT_NAME, it) }
        put(KEY_CATEGORY_ID, "71")
    }

    override val trackType: Int get() {
        return 1
    }

    companion object {
        private const val KEY_CATEGORY_ID = "cat_id_clean"
        private const val KEY_LOGGED_USER = "logged_user"
        private const val KEY_DEVICE = "device"
        private const val VALUE_DEVICE = "smartphone"
        private const val JOB_CANDIDATE_EVENT_NAME = "employ"
        private const val POSITIVE_VALUE = "yes"
        private const val NEGATIVE_VALUE = "no"
        private const val ENTRY_POINT_EVENT_NAME = "entry_point"
    }
}
