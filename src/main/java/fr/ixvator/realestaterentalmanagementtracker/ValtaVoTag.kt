/*
 * Builds one click-event payload for landlord rental management by writing keys into a
 * LegacyDomainTrackingTag during construction. The eventname, project_name, path, step_name,
 * action, cat_id, user_id and compte keys are written every time. Action value, section,
 * subcategory, attachment and list id are written only when non-null, so a missing value produces
 * a missing key rather than a null entry.
 */
package fr.ixvator.realestaterentalmanagementtracker

import fr.ixvator.core.User
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import org.jetbrains.annotations.VisibleForTesting

/**
 * The init block uses every parameter and none is kept as a property. categoryId defaults to the
 * general real-estate category, whereas SeltaVikTracker page loads use the for-rent one.
 */
internal class ValtaVoTag(
    user: User,
    path: String,
    stepName: String,
    action: String,
    actionValue: String? = null,
    sectionName: String? = null,
    categoryId: String = CategoryId.RealEstate.toString(),
    subCategoryId: String? = null,
    attachment: ProfileAttachment? = null,
    listId: String? = null,
) : LegacyDomainTrackingTag() {

    init {
        // Real Estate Rental Management fixed values
        this["eventname"] =
            REAL_ESTATE_RENTAL_MANAGEMENT_EVENT_NAME

        this[REAL_ESTATE_RENTAL_MANAGEMENT_KEY_PROJECT_NAME] =
            REAL_ESTATE_RENTAL_MANAGEMENT_PROJECT_NAME

        // Keys depending on methods arguments
        this["path"] = path
        this["step_name"] = stepName
        this[REAL_ESTATE_RENTAL_MANAGEMENT_KEY_ACTION] = action
        if (actionValue != null) this[REAL_ESTATE_RENTAL_MANAGEMENT_KEY_ACTION_VALUE] = actionValue
        if (sectionName != null) this[REAL_ESTATE_RENTAL_MANAGEMENT_KEY_SECTION_NAME] = sectionName
        this["cat_id"] = categoryId
        if (subCategoryId != null) this["subcat_id"] = subCategoryId
        this[REAL_ESTATE_RENTAL_MANAGEMENT_KEY_USER_ID] = user.id
        // compte is "pro" when user.isPro is true and "part" otherwise.
        this["compte"] = if (user.isPro) "pro" else "part"
        if (attachment != null) {
            this[REAL_ESTATE_RENTAL_MANAGEMENT_KEY_ATTACHMENT] = attachment.value
        }
        if (listId != null) this[REAL_ESTATE_RENTAL_MANAGEMENT_KEY_LIST_ID] = listId
    }

    override val trackType: Int = 1

    @VisibleForTesting
    companion object {
        /**
         * Same string as the journeyCategory that SeltaVikTracker passes for page loads.
         */
        const val REAL_ESTATE_RENTAL_MANAGEMENT_EVENT_NAME = "immo"
        /**
         * Matches the "project_name" value in SeltaVikTracker.buildDataLayer, so events
         * and page loads share one project.
         */
        const val REAL_ESTATE_RENTAL_MANAGEMENT_PROJECT_NAME = "rental_profile"

        // region KEYS
        const val REAL_ESTATE_RENTAL_MANAGEMENT_KEY_PROJECT_NAME = "project_name"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_KEY_ACTION = "action"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_KEY_ACTION_VALUE = "action_value"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_KEY_SECTION_NAME = "section_name"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_KEY_USER_ID = "user_id"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_KEY_ATTACHMENT = "attachment"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_KEY_LIST_ID = "listid"
        // endregion
    }
}
