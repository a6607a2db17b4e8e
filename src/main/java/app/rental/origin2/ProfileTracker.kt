/*
 * Reports analytics for the rental profile. The five creation-flow methods turn isEdit into an
 * "edit" or "creation" path and go through sendContactEvent. sendContactEvent maps the Origin to a
 * section name and calls sendProfileEvent with no attachment. trackTenantMessaging calls
 * sendProfileEvent directly with the landlord path, an attachment and no section. sendProfileEvent
 * always sets action to display and merges in the category parameters. Each public method then
 * sends the map to the tracking manager with the "immo" label.
 */
package app.rental.origin2

import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import tracking.category.CategoryParamsResolver

class ProfileTracker(
    private val domainTracker: UserTrackingManager,
    private val store: CategoryParamsResolver,
) {
    /** Builds the event parameters and merges in the parameters resolved for the category. */
    private suspend fun sendProfileEvent(
        stepName: String,
        path: String,
        categoryId: String,
        attachment: ProfileAttachment?,
        sectionName: String?,
    ): Map<String, Any?> {
        // Null values such as action_value are kept as entries. Any category parameter with the
        // same key replaces the value set here.
        return mapOf(
            Pair("project_name", "rental_profile"),
            Pair("step_name", stepName),
            Pair("action", "display"),
            Pair("action_value", null),
            Pair("path", path),
            Pair("attachment", attachment?.value),
            Pair("section_name", sectionName),
        ).let { params -> params + store.resolveCategoryParams(categoryId) }
    }

    /**
     * Derives the section name from the origin and builds a profile event with no attachment. For
     * example, Origin.POST_AD_REPLY gives section_name post_contact.
     */
    private suspend fun sendContactEvent(
        stepName: String,
        path: String,
        origin: Origin,
        categoryId: String,
    ): Map<String, Any?> {
        // This when expression has no else, so every new Origin value must get a branch here
        // before the code compiles.
        val sectionName = when (origin) {
            Origin.AD_SEARCH -> "adSearch"
            Origin.BOTTOM_SHEET -> "contact"
            Origin.EMAIL -> {
                "email"
            }

            Origin.POST_AD_REPLY -> {
                "post_contact"
            }

            Origin.PRIVATE_PROFILE -> "private_profile"
            // This gives the same section name as BOTTOM_SHEET, so the sent parameters cannot tell
            // these two origins apart.
            Origin.SHARING_SYSTEM_MESSAGE -> "contact"
        }
        return sendProfileEvent(stepName, path, categoryId, null, sectionName)
    }

    suspend fun trackConfirmation(isEdit: Boolean, origin: Origin, categoryId: String) {
        // For example, trackConfirmation(true, Origin.EMAIL, id) sends step confirmation, path
        // edit and section email.
        val path = if (isEdit) "edit" else "creation"
        val params = sendContactEvent("confirmation", path, origin, categoryId)
        domainTracker.trackCustomEvent("real_estate_rent-profile_creation-confirmation", "immo", params)
    }

    suspend fun trackContact(isEdit: Boolean, origin: Origin, categoryId: String) {
        val path = if (isEdit) "edit" else "creation"
        val params = sendContactEvent("contact", path, origin, categoryId)
        domainTracker.trackCustomEvent("real_estate_rent-profile_creation-contact", "immo", params)
    }

    suspend fun trackProfile(isEdit: Boolean, origin: Origin, categoryId: String) {
        val path = if (isEdit) "edit" else "creation"
        val params = sendContactEvent("profile", path, origin, categoryId)
        domainTracker.trackCustomEvent("real_estate_rent-profile_creation-profile", "immo", params)
    }

    suspend fun trackSituation(isEdit: Boolean, origin: Origin, categoryId: String) {
        val path = if (isEdit) "edit" else "creation"
        val params = sendContactEvent("situation", path, origin, categoryId)
        domainTracker.trackCustomEvent("real_estate_rent-profile_creation-situation", "immo", params)
    }

    suspend fun trackSummary(isEdit: Boolean, origin: Origin, categoryId: String) {
        val path = if (isEdit) "edit" else "creation"
        val params = sendContactEvent("summary", path, origin, categoryId)
        domainTracker.trackCustomEvent("real_estate_rent-profile_creation-summary", "immo", params)
    }

    suspend fun trackTenantMessaging(categoryId: String?, attachment: ProfileAttachment?) {
        val path = "landlord"
        // A null category falls back to the string form of the rent category, the same value
        // ApplicantTracker always uses.
        val actualCategoryId = categoryId ?: CategoryId.RealEstate.ForRent.toString()
        val params = sendProfileEvent(
            "profile_tenant",
            path,
            actualCategoryId,
            attachment,
            null,
        )
        domainTracker.trackCustomEvent("real_estate_rent-profile_inputs-display_profile_tenant_messaging", "immo", params)
    }
}
