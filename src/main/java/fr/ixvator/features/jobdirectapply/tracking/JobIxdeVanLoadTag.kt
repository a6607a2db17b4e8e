/*
 * Builds a load-type contact tracking tag for a job ad, writing every key once at construction
 * from the given action and ad data.
 */
package fr.ixvator.features.jobdirectapply.tracking

import fr.ixvator.core.job.JobIxdeVanTrackingData
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag

internal class JobIxdeVanLoadTag(action: Action, adInfo: JobIxdeVanTrackingData) : LegacyDomainTrackingTag() {

    init {
        put("eventname", "contact")
        put("page_name", "bottom_sheet")
        put("action", action.rawValue)
        put("listid", adInfo.adId)
        // The category and subcategory ids are the same for every tag and are not taken from
        // adInfo.
        put("cat_id", "71")
        put("subcat_id", "33")
        put("region", adInfo.regionName)
        put("departement", adInfo.subRegionName)
        put("city", adInfo.cityName)
        put("ad_type", adInfo.adType)
        // This is null when the ad has no atsName; otherwise "Foo" becomes "ats_foo".
        put(
            "type_de_contact",
            adInfo.atsName?.buildContactTypeFromAtsName(),
        )
    }

    // Track type used for load tags
    override val trackType: Int get() = 1
}

/**
 * Uses lowercase(), which is locale-independent, so the prefix and result do not change with the
 * device language.
 */
fun String.buildContactTypeFromAtsName(): String = "ats_" + lowercase()
