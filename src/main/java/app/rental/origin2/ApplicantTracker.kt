/*
 * Reports analytics for the landlord applicant list in the rent category. Each public method fixes
 * the step, action and path, then calls sendApplicantEvent. That call returns a parameter map with
 * an origin-based section name and the category parameters. The method hands the map to the
 * tracking manager under its event name and the "immo" label. Both are suspend functions, so they
 * must be called from a coroutine.
 */
package app.rental.origin2

import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import tracking.category.CategoryParamsResolver

class ApplicantTracker(
    private val domainTracker: UserTrackingManager,
    private val store: CategoryParamsResolver,
) {

    /** Builds the event parameters and merges in the parameters resolved for the category. */
    private suspend fun sendApplicantEvent(
        stepName: String,
        action: String,
        path: String,
        origin: LandlordOrigin,
        categoryId: String,
    ): Map<String, Any?> {
        // Null values stay in the map as entries. On a key clash, the category parameters added
        // below win, because map plus map keeps the right-hand entries.
        return mapOf(
            Pair("project_name", "rental_profile"),
            Pair("step_name", stepName),
            Pair("action", action),
            Pair("action_value", null),
            Pair("path", path),
            Pair(
                "section_name",
                when (origin) {
                    // This when expression has no else, so any new LandlordOrigin needs a branch
                    // here. A tenant-profile origin sends a null section_name.
                    LandlordOrigin.FromTenantProfile -> null
                    LandlordOrigin.FromMyAds -> "my_ads"
                    LandlordOrigin.FromEmail -> "email"
                    LandlordOrigin.FromMessaging -> "messaging"
                },
            ),
        ).let { map ->
            map + store.resolveCategoryParamsSimple(categoryId)
        }
    }

    suspend fun trackApplicantList(origin: LandlordOrigin) {
        val path = "landlord"
        val categoryId = CategoryId.RealEstate.ForRent.toString()

        val params = sendApplicantEvent("applicant_list", "display", path, origin, categoryId)

        domainTracker.trackCustomEvent("real_estate_rent-landlord_applicant-display_list", "immo", params)
    }

    suspend fun trackApplicantOpen(origin: LandlordOrigin) {
        val path = "landlord"
        val categoryId = CategoryId.RealEstate.ForRent.toString()

        // This step matches the list display but uses the action event_applicant, so both events
        // share step_name applicant_list.
        val params = sendApplicantEvent("applicant_list", "event_applicant", path, origin, categoryId)

        domainTracker.trackCustomEvent(
            "real_estate_rent-landlord_applicant-event_open_applicant",
            "immo",
            params,
        )
    }
}
