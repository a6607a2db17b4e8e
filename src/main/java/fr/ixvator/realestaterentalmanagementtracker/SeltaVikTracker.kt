/*
 * Turns landlord actions on the rental applicant dashboard into analytics through two separate
 * channels. Each click method builds one ValtaVoTag with the fixed path "landlord" plus a step, an
 * action and an optional action value, section, attachment and list id, then hands it to
 * DomainTagger in a single send. The two suspend methods instead build a data layer map in
 * buildDataLayer, merge in category keys fetched from TrackingCategoryUseCase for the for-rent
 * category, and pass the result to DomainTracker.sendPageLoad under a journey id. The instance
 * holds only its three injected dependencies and no mutable state, so the methods can be called in
 * any order.
 */
package fr.ixvator.realestaterentalmanagementtracker

import fr.ixvator.core.User
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.realestatecore.models.rentalmanagement.LandlordOrigin
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase
import javax.inject.Inject

/**
 * Sends landlord rental management analytics: click events go through DomainTagger as
 * ValtaVoTag, while page loads go through DomainTracker with a data layer built in
 * buildDataLayer.
 */
class SeltaVikTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase,
) {

    /**
     * Profile entry point click: step profile_tenant with action event_applicant_list and no
     * section or action value, so the tag carries only the fixed keys, the user, the default
     * category and the list id.
     */
    fun trackLandlordClickOnProfileEntryPoint(user: User, listId: String) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_PROFILE_TENANT,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_APPLICANT_LIST,
                listId = listId
            )
        )
    }

    /**
     * Same event as the profile entry point except for step my_ads, so the two entry points are
     * told apart only by step_name.
     */
    fun trackLandlordClickOnDashboardAdsEntryPoint(user: User, listId: String) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_MY_ADS,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_APPLICANT_LIST,
                listId = listId
            )
        )
    }

    /**
     * Bookmark toggle from the applicant list, where the new state picks the action value:
     * isFavorite = true sends action_value "check" and false sends "uncheck". Origin FromEmail
     * adds section_name "email".
     */
    fun trackLandlordDashboardToggleFavorite(
        user: User,
        isFavorite: Boolean,
        listId: String,
        origin: LandlordOrigin
    ) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT_LIST,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_BOOKMARKS,
                actionValue = if (isFavorite) REAL_ESTATE_LANDLORD_ACTION_VALUE_CHECK
                else REAL_ESTATE_LANDLORD_ACTION_VALUE_UNCHECK,
                sectionName = determineSectionName(origin),
                listId = listId
            )
        )
    }

    /**
     * Opening and confirming the filter share step applicant_list and action event_filter, and
     * only action_value differs: "open" here and "confirm" in trackLandlordDashboardConfirmFilter.
     */
    fun trackLandlordDashboardOpenFilter(user: User, listId: String, origin: LandlordOrigin) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT_LIST,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_FILTER,
                actionValue = REAL_ESTATE_LANDLORD_ACTION_VALUE_OPEN,
                sectionName = determineSectionName(origin),
                listId = listId
            )
        )
    }

    /**
     * Sent when the filter is confirmed; it matches the open event except for action_value
     * "confirm".
     */
    fun trackLandlordDashboardConfirmFilter(user: User, listId: String, origin: LandlordOrigin) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT_LIST,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_FILTER,
                actionValue = REAL_ESTATE_LANDLORD_ACTION_VALUE_CONFIRM,
                sectionName = determineSectionName(origin),
                listId = listId
            )
        )
    }

    /**
     * Sorting passes no action value, so the tag gets no action_value key and the chosen sort
     * order is not recorded.
     */
    fun trackLandlordDashboardSort(user: User, listId: String, origin: LandlordOrigin) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT_LIST,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_SORTING,
                sectionName = determineSectionName(origin),
                listId = listId
            )
        )
    }

    /**
     * Unlike trackLandlordDashboardToggleFavorite, this uses step applicant instead of
     * applicant_list and adds the profile attachment, whose value is written under the attachment
     * key.
     */
    fun trackLandlordDashboardToggleFavoriteFromTenantProfile(
        user: User,
        isFavorite: Boolean,
        profileAttachment: ProfileAttachment,
        listId: String,
        origin: LandlordOrigin
    ) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_BOOKMARKS,
                actionValue = if (isFavorite) REAL_ESTATE_LANDLORD_ACTION_VALUE_CHECK
                else REAL_ESTATE_LANDLORD_ACTION_VALUE_UNCHECK,
                sectionName = determineSectionName(origin),
                attachment = profileAttachment,
                listId = listId
            )
        )
    }

    /**
     * Redirect to messaging from a tenant profile. Like the bookmark toggle on that screen it
     * carries step applicant and the attachment, but it has no action value.
     */
    fun trackLandlordDashboardRedirectionToMessagingFromTenantProfile(
        user: User,
        profileAttachment: ProfileAttachment,
        listId: String,
        origin: LandlordOrigin
    ) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_MESSAGING,
                sectionName = determineSectionName(origin),
                attachment = profileAttachment,
                listId = listId
            )
        )
    }

    /**
     * Gives every origin a non-null section, including profile_tenant for FromTenantProfile. The
     * when has no else branch, so adding a LandlordOrigin case fails compilation here until it is
     * mapped.
     */
    fun determineSectionName(landlordOrigin: LandlordOrigin): String {
        return when (landlordOrigin) {
            LandlordOrigin.FromTenantProfile -> {
                REAL_ESTATE_LANDLORD_SECTION_NAME_PROFILE_TENANT
            }

            LandlordOrigin.FromMyAds -> {
                REAL_ESTATE_LANDLORD_SECTION_NAME_MY_ADS
            }

            LandlordOrigin.FromEmail -> {
                REAL_ESTATE_LANDLORD_SECTION_NAME_EMAIL
            }

            LandlordOrigin.FromMessaging -> {
                REAL_ESTATE_LANDLORD_SECTION_NAME_MESSAGING
            }
        }
    }

    /**
     * Page load for the applicant list. It is suspend because buildDataLayer awaits the category
     * lookup, so it must be called from a coroutine, and unlike the click events it sends no user
     * id or list id.
     */
    suspend fun trackLandlordDashboardDisplay(
        landlordOrigin: LandlordOrigin
    ) {
        domainTracker.sendPageLoad(
            journeyId = REAL_ESTATE_LANDLORD_DASHBOARD_DISPLAY_JOURNEY_ID,
            stepBExtras = buildDataLayer(
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT_LIST,
                action = REAL_ESTATE_LANDLORD_ACTION_DISPLAY,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                landlordOrigin = landlordOrigin,
                categoryId = CategoryId.RealEstate.ForRent.toString()
            ),
            journeyCategory = "immo"
        )
    }

    /**
     * Builds the page-load extras from six fixed keys followed by the category keys for
     * categoryId. With Map plus the right side wins, so a category entry whose key matches a fixed
     * one, such as "action", would replace the value given here. Any exception from
     * getCategoryDatalayerById reaches the caller before sendPageLoad runs.
     */
    private suspend fun buildDataLayer(
        stepName: String,
        action: String,
        path: String,
        landlordOrigin: LandlordOrigin,
        categoryId: String,
    ): Map<String, Any?> {
        // Keys are present even when their values are null: action_value is always null, and
        // section_name is null for FromTenantProfile. ValtaVoTag instead leaves out any key whose
        // value is null.
        return mapOf(
            "project_name" to "rental_profile",
            "step_name" to stepName,
            "action" to action,
            "action_value" to null,
            "path" to path,
            "section_name" to landlordOrigin.getSectionName(),
        ) + trackingCategoryUseCase.getCategoryDatalayerById(categoryId)
    }

    // Unlike determineSectionName, the tenant profile origin has no section in the data layer
    private fun LandlordOrigin.getSectionName(): String? {
        return when (this) {
            LandlordOrigin.FromTenantProfile -> {
                null
            }

            LandlordOrigin.FromMyAds -> {
                REAL_ESTATE_LANDLORD_SECTION_NAME_MY_ADS
            }

            LandlordOrigin.FromEmail -> {
                REAL_ESTATE_LANDLORD_SECTION_NAME_EMAIL
            }

            LandlordOrigin.FromMessaging -> {
                REAL_ESTATE_LANDLORD_SECTION_NAME_MESSAGING
            }
        }
    }

    /**
     * Opening an applicant sends a page load, not a click tag. It has the same step applicant_list
     * as the display journey but uses action event_applicant and its own journey id.
     */
    suspend fun trackLandlordDashboardOpenApplicant(landlordOrigin: LandlordOrigin) {
        domainTracker.sendPageLoad(
            journeyId = REAL_ESTATE_LANDLORD_DASHBOARD_OPEN_APPLICANT_JOURNEY_ID,
            stepBExtras = buildDataLayer(
                stepName = REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT_LIST,
                action = REAL_ESTATE_LANDLORD_ACTION_EVENT_APPLICANT,
                path = REAL_ESTATE_LANDLORD_PATH_LANDLORD,
                landlordOrigin = landlordOrigin,
                categoryId = CategoryId.RealEstate.ForRent.toString()
            ),
            journeyCategory = "immo"
        )
    }

    /**
     * Values shared by both channels. Step and section constants such as profile_tenant and my_ads
     * hold equal strings but are separate constants, so changing one leaves the other as it is.
     */
    companion object {
        const val REAL_ESTATE_LANDLORD_DASHBOARD_DISPLAY_JOURNEY_ID =
            "real_estate_rent-landlord_applicant-display_list"
        const val REAL_ESTATE_LANDLORD_DASHBOARD_OPEN_APPLICANT_JOURNEY_ID =
            "real_estate_rent-landlord_applicant-event_open_applicant"
        const val REAL_ESTATE_LANDLORD_PATH_LANDLORD = "landlord"

        const val REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT = "applicant"
        const val REAL_ESTATE_LANDLORD_STEP_NAME_APPLICANT_LIST = "applicant_list"
        const val REAL_ESTATE_LANDLORD_STEP_NAME_MY_ADS = "my_ads"
        const val REAL_ESTATE_LANDLORD_STEP_NAME_PROFILE_TENANT = "profile_tenant"

        const val REAL_ESTATE_LANDLORD_ACTION_EVENT_APPLICANT_LIST = "event_applicant_list"
        const val REAL_ESTATE_LANDLORD_ACTION_EVENT_BOOKMARKS = "event_bookmarks"
        const val REAL_ESTATE_LANDLORD_ACTION_EVENT_FILTER = "event_filter"
        const val REAL_ESTATE_LANDLORD_ACTION_EVENT_SORTING = "event_sorting"
        const val REAL_ESTATE_LANDLORD_ACTION_EVENT_MESSAGING = "event_messaging"
        const val REAL_ESTATE_LANDLORD_ACTION_DISPLAY = "display"
        const val REAL_ESTATE_LANDLORD_ACTION_EVENT_APPLICANT = "event_applicant"

        const val REAL_ESTATE_LANDLORD_ACTION_VALUE_CHECK = "check"
        const val REAL_ESTATE_LANDLORD_ACTION_VALUE_UNCHECK = "uncheck"
        const val REAL_ESTATE_LANDLORD_ACTION_VALUE_OPEN = "open"
        const val REAL_ESTATE_LANDLORD_ACTION_VALUE_CONFIRM = "confirm"

        const val REAL_ESTATE_LANDLORD_SECTION_NAME_PROFILE_TENANT = "profile_tenant"
        const val REAL_ESTATE_LANDLORD_SECTION_NAME_MY_ADS = "my_ads"
        const val REAL_ESTATE_LANDLORD_SECTION_NAME_EMAIL = "email"
        const val REAL_ESTATE_LANDLORD_SECTION_NAME_MESSAGING = "messaging"
    }
}
