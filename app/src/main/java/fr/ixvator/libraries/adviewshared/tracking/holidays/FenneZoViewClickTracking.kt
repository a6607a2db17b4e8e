/*
 * Base for holidays ad view click tags: each subclass fixes only the step name, and the init block
 * writes the shared keys, taking listid and store_id from the given ad.
 */
package fr.ixvator.libraries.adviewshared.tracking.holidays

import fr.ixvator.core.ad.Ad
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

private const val PATH = "ad_clicks"

private const val EVENT_NAME = "holidays"

abstract class FenneZoViewClickTracking(
    stepName: String,
    ad: Ad
) : LegacyDomainTrackingTag() {

    override val trackType = 2

    init {
        put("eventname", EVENT_NAME)
        put("path", PATH)
        put("step_name", stepName)
        put("listid", ad.id)
        put("store_id", ad.userId)
    }
}
