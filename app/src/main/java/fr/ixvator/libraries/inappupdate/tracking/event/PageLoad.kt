/*
 * Builds a legacy tracking tag with track type 1. It holds a fixed event name and the
 * app-deprecation path, plus the step name the caller gives.
 */
package fr.ixvator.libraries.inappupdate.tracking.event

import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

internal class PageLoad(
    step: String
) : LegacyDomainTrackingTag() {
    override val trackType = 1

    /**
     * The entries are written at construction, so each instance is complete as soon as it is
     * created and sent.
     */
    init {
        put("eventname", APP_DEPRECATION_EVENT_NAME)
        put("path", APP_DEPRECATION_PATH)
        put("step_name", step)
    }
}

private const val APP_DEPRECATION_EVENT_NAME = "ident"
private const val APP_DEPRECATION_PATH = "application_depreciation_path"
