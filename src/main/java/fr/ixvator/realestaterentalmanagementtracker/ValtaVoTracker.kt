/*
 * Reports rental-profile screens and actions to analytics through two channels: tag events sent
 * via DomainTagger as ValtaVoTag values, and page-load events sent via DomainTracker with a name,
 * the chapter "immo" and a data-layer map. The tag methods only choose a journey, a step, an
 * action and optional section, subcategory or attachment. All page-load methods pass through
 * buildDataLayer, which mixes fixed keys with category data fetched for a subcategory id. Those
 * methods suspend for that fetch, so they must run in a coroutine. Every string value comes from
 * the companion constants.
 */
package fr.ixvator.realestaterentalmanagementtracker

import fr.ixvator.core.User
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.realestatecore.models.rentalmanagement.ProfileAttachment
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.usecases.trackingcategory.TrackingCategoryUseCase

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

/**
 * Keeps no mutable state beyond the injected collaborators, so each call builds and sends one
 * event on its own and the calls may come in any order.
 */
class ValtaVoTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val domainTracker: DomainTracker,
    private val trackingCategoryUseCase: TrackingCategoryUseCase
) {

    /**
     * Send tagging events
     */
    fun trackRentalProfileEntranceClick(user: User) {
        // The private-profile name goes in stepName here with no section. The display, edition and
        // deletion tags instead use that name as their section.
        domainTagger.send(
            ValtaVoTag(
                user = user,
                journey = REAL_ESTATE_TENANT_PATH_EDIT,
                stepName = REAL_ESTATE_TENANT_SECTION_NAME_PRIVATE_PROFILE,
                action = REAL_ESTATE_TENANT_ACTION_EVENT_ENTRY,
                subCategory = CategoryId.RealEstate.ForRent.toString()
            )
        )
    }

    /**
     * Differs from trackRentalProfileEdition only in its action, display instead of event_modify.
     */
    fun trackRentalProfileDisplay(user: User) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                journey = REAL_ESTATE_TENANT_PATH_EDIT,
                stepName = REAL_ESTATE_TENANT_STEP_NAME_HOME,
                action = REAL_ESTATE_TENANT_ACTION_DISPLAY,
                section = REAL_ESTATE_TENANT_SECTION_NAME_PRIVATE_PROFILE,
                subCategory = CategoryId.RealEstate.ForRent.toString()
            )
        )
    }

    fun trackRentalProfileEdition(user: User) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                journey = REAL_ESTATE_TENANT_PATH_EDIT,
                stepName = REAL_ESTATE_TENANT_STEP_NAME_HOME,
                action = REAL_ESTATE_TENANT_ACTION_EVENT_MODIFY,
                section = REAL_ESTATE_TENANT_SECTION_NAME_PRIVATE_PROFILE,
                subCategory = CategoryId.RealEstate.ForRent.toString()
            )
        )
    }

    /**
     * Uses the modal_delete step rather than home, so the deletion is reported against the
     * confirmation modal.
     */
    fun trackRentalProfileDeletion(user: User) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                journey = REAL_ESTATE_TENANT_PATH_EDIT,
                stepName = REAL_ESTATE_TENANT_STEP_NAME_MODAL_DELETE,
                action = REAL_ESTATE_TENANT_ACTION_EVENT_DELETE,
                section = REAL_ESTATE_TENANT_SECTION_NAME_PRIVATE_PROFILE,
                subCategory = CategoryId.RealEstate.ForRent.toString()
            )
        )
    }

    /**
     * Unlike the edit-journey tags, the landlord tags carry no subCategory. The attachment shown
     * is whatever the caller passes.
     */
    fun trackRentalProfileDisplayForLandlord(
        user: User,
        profileAttachment: ProfileAttachment
    ) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                journey = REAL_ESTATE_TENANT_PATH_LANDLORD,
                stepName = REAL_ESTATE_TENANT_STEP_NAME_PROFILE_TENANT,
                action = REAL_ESTATE_TENANT_ACTION_DISPLAY,
                attachment = profileAttachment
            )
        )
    }

    /**
     * The attachment is fixed to PROFILE_DOCUMENTS, so every download tag reports that value
     * whatever attachment was displayed.
     */
    fun trackRentalProfileDownloadEventForLandlord(user: User) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                journey = REAL_ESTATE_TENANT_PATH_LANDLORD,
                stepName = REAL_ESTATE_TENANT_STEP_NAME_PROFILE_TENANT,
                action = REAL_ESTATE_TENANT_ACTION_EVENT_DOWNLOAD,
                attachment = ProfileAttachment.PROFILE_DOCUMENTS
            )
        )
    }

    /**
     * Sends no attachment; only the send click below reports which attachment the user chose in
     * the sharing modal.
     */
    fun trackRentalProfileSharingDialogDisplay(user: User) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                journey = REAL_ESTATE_TENANT_PATH_MESSAGING_CONVERSATION,
                stepName = REAL_ESTATE_TENANT_STEP_NAME_SHARING_MODAL,
                action = REAL_ESTATE_TENANT_ACTION_DISPLAY,
            )
        )
    }

    fun trackRentalProfileSharingDialogSendClick(user: User, profileAttachment: ProfileAttachment) {
        domainTagger.send(
            ValtaVoTag(
                user = user,
                journey = REAL_ESTATE_TENANT_PATH_MESSAGING_CONVERSATION,
                stepName = REAL_ESTATE_TENANT_STEP_NAME_SHARING_MODAL,
                action = REAL_ESTATE_TENANT_ACTION_MODAL_CONFIRMATION,
                attachment = profileAttachment
            )
        )
    }

    /**
     * Send page load events
     */

    @VisibleForTesting
    internal fun getPath(isEditing: Boolean): String {
        // For example, true gives "edit" and false gives "creation". The five creation-step page
        // loads share this, so the same screen is reported under two paths.
        return if (isEditing) REAL_ESTATE_TENANT_PATH_EDIT else REAL_ESTATE_TENANT_PATH_CREATION
    }

    @VisibleForTesting
    internal fun getSectionName(origin: Origin): String {
        // This when is used as an expression with no else branch, so every Origin value must be
        // mapped here. Both BOTTOM_SHEET and SHARING_SYSTEM_MESSAGE report "contact".
        return when (origin) {
            Origin.AD_SEARCH -> REAL_ESTATE_TENANT_SECTION_NAME_AD_SEARCH
            Origin.BOTTOM_SHEET, Origin.SHARING_SYSTEM_MESSAGE -> REAL_ESTATE_TENANT_SECTION_NAME_CONTACT
            Origin.EMAIL -> REAL_ESTATE_TENANT_SECTION_NAME_EMAIL
            Origin.PRIVATE_PROFILE -> REAL_ESTATE_TENANT_SECTION_NAME_PRIVATE_PROFILE
            Origin.POST_AD_REPLY -> REAL_ESTATE_TENANT_SECTION_NAME_POST_CONTACT
        }
    }

    suspend fun trackRentalProfileCreationCoordinateStep(
        isEditing: Boolean,
        origin: Origin,
        subCategoryId: String
    ) {
        // The page name differs per step, while chapter1 is the same "immo" literal in every
        // page-load method.
        val name = REAL_ESTATE_RENTAL_MANAGEMENT_COORDINATES_JOURNEY
        val chapter1 = "immo"
        val dataLayer = buildDataLayer(
            stepName = REAL_ESTATE_TENANT_STEP_NAME_CONTACT,
            path = getPath(isEditing),
            origin = origin,
            subCategoryId = subCategoryId,
        )
        domainTracker.sendPageLoad(name, chapter1, dataLayer)
    }

    /**
     * The sectionName default is computed from origin at call time, so callers get the mapped
     * section unless they pass a value. Passing null explicitly leaves section_name null, and
     * getSectionName is not called.
     */
    private suspend fun buildDataLayer(
        stepName: String,
        path: String,
        origin: Origin,
        subCategoryId: String,
        attachment: ProfileAttachment? = null,
        sectionName: String? = getSectionName(origin)
    ): Map<String, Any?> {
        // "action" is always "display" and "action_value" always null. "attachment" is null when
        // no attachment is given. Map plus returns a new map in which any key also present in the
        // category data layer takes the category's value.
        return mapOf(
            "project_name" to "rental_profile",
            "step_name" to stepName,
            "action" to "display",
            "action_value" to null,
            "path" to path,
            "attachment" to attachment?.value,
            "section_name" to sectionName,
        ) + trackingCategoryUseCase.getCategoryDatalayerById(subCategoryId)
    }

    /**
     * Same flow as the coordinate step, with only the page name and the situation step name
     * changed.
     */
    suspend fun trackRentalProfileCreationSituationStep(
        isEditing: Boolean,
        origin: Origin,
        subCategoryId: String
    ) {
        val name = REAL_ESTATE_RENTAL_MANAGEMENT_SITUATION_JOURNEY
        val chapter1 = "immo"
        val dataLayer = buildDataLayer(
            stepName = REAL_ESTATE_TENANT_STEP_NAME_SITUATION,
            path = getPath(isEditing),
            origin = origin,
            subCategoryId = subCategoryId,
        )
        domainTracker.sendPageLoad(name, chapter1, dataLayer)
    }

    /**
     * Same flow again with the profile page name and step name. The path still comes from
     * isEditing.
     */
    suspend fun trackRentalProfileCreationProfileStep(
        isEditing: Boolean,
        origin: Origin,
        subCategoryId: String
    ) {
        val name = REAL_ESTATE_RENTAL_MANAGEMENT_PROFILE_JOURNEY
        val chapter1 = "immo"
        val dataLayer = buildDataLayer(
            stepName = REAL_ESTATE_TENANT_STEP_NAME_PROFILE,
            path = getPath(isEditing),
            origin = origin,
            subCategoryId = subCategoryId,
        )
        domainTracker.sendPageLoad(name, chapter1, dataLayer)
    }

    /**
     * Summary-step variant; origin still decides section_name through the default in
     * buildDataLayer.
     */
    suspend fun trackRentalProfileCreationSummaryStep(
        isEditing: Boolean,
        origin: Origin,
        subCategoryId: String
    ) {
        val name = REAL_ESTATE_RENTAL_MANAGEMENT_SUMMARY_JOURNEY
        val chapter1 = "immo"
        val dataLayer = buildDataLayer(
            stepName = REAL_ESTATE_TENANT_STEP_NAME_SUMMARY,
            path = getPath(isEditing),
            origin = origin,
            subCategoryId = subCategoryId,
        )
        domainTracker.sendPageLoad(name, chapter1, dataLayer)
    }

    /**
     * Reports the final confirmation page. The path still says edit or creation, so a completed
     * edit and a completed creation can be told apart.
     */
    suspend fun trackRentalProfileCreationConfirmation(
        isEditing: Boolean,
        origin: Origin,
        subCategoryId: String
    ) {
        val name = REAL_ESTATE_RENTAL_MANAGEMENT_CONFIRMATION_JOURNEY
        val chapter1 = "immo"
        val dataLayer = buildDataLayer(
            stepName = REAL_ESTATE_TENANT_STEP_NAME_CONFIRMATION,
            path = getPath(isEditing),
            origin = origin,
            subCategoryId = subCategoryId,
        )
        domainTracker.sendPageLoad(name, chapter1, dataLayer)
    }

    /**
     * The path is always landlord, whatever the editing state. A null subCategoryId falls back to
     * the for-rent category string before the category lookup. Because sectionName is passed as
     * null, origin has no effect on the data layer here.
     */
    suspend fun trackRentalProfileProLandlordDisplay(
        origin: Origin,
        subCategoryId : String?,
        profileAttachment: ProfileAttachment
    )
    {
        val name = REAL_ESTATE_RENTAL_MANAGEMENT_DISPLAY_PRO_LANDLORD_JOURNEY
        val chapter1 = "immo"
        val dataLayer = buildDataLayer(
            stepName = REAL_ESTATE_TENANT_STEP_NAME_PROFILE_TENANT,
            path = REAL_ESTATE_TENANT_PATH_LANDLORD,
            origin = origin,
            subCategoryId = subCategoryId ?: CategoryId.RealEstate.ForRent.toString(),
            attachment = profileAttachment,
            sectionName = null
        )
        domainTracker.sendPageLoad(name, chapter1, dataLayer)
    }

    /**
     * The tagging constants feed ValtaVoTag fields, and the page-load constants name the pages
     * sent to sendPageLoad. STEP_NAME_CONTACT and SECTION_NAME_CONTACT share the value "contact"
     * but fill different fields.
     */
    companion object {
        // region Tagging
        const val REAL_ESTATE_TENANT_PATH_EDIT = "edit"
        const val REAL_ESTATE_TENANT_PATH_CREATION = "creation"
        const val REAL_ESTATE_TENANT_PATH_LANDLORD = "landlord"
        const val REAL_ESTATE_TENANT_PATH_MESSAGING_CONVERSATION = "messaging_conversation"
        const val REAL_ESTATE_TENANT_STEP_NAME_CONFIRMATION = "confirmation"
        const val REAL_ESTATE_TENANT_STEP_NAME_HOME = "home"
        const val REAL_ESTATE_TENANT_STEP_NAME_CONTACT = "contact"
        const val REAL_ESTATE_TENANT_STEP_NAME_SITUATION = "situation"
        const val REAL_ESTATE_TENANT_STEP_NAME_PROFILE = "profile"
        const val REAL_ESTATE_TENANT_STEP_NAME_SUMMARY = "summary"
        const val REAL_ESTATE_TENANT_STEP_NAME_MODAL_DELETE = "modal_delete"
        const val REAL_ESTATE_TENANT_STEP_NAME_PROFILE_TENANT = "profile_tenant"
        const val REAL_ESTATE_TENANT_STEP_NAME_SHARING_MODAL = "sharing_modal"
        const val REAL_ESTATE_TENANT_ACTION_EVENT_ENTRY = "event_entry"
        const val REAL_ESTATE_TENANT_ACTION_DISPLAY = "display"
        const val REAL_ESTATE_TENANT_ACTION_EVENT_MODIFY = "event_modify"
        const val REAL_ESTATE_TENANT_ACTION_EVENT_DELETE = "event_delete"
        const val REAL_ESTATE_TENANT_ACTION_EVENT_DOWNLOAD = "event_download"
        const val REAL_ESTATE_TENANT_ACTION_MODAL_CONFIRMATION = "modal_confirmation"
        const val REAL_ESTATE_TENANT_SECTION_NAME_PRIVATE_PROFILE = "private_profile"
        /**
         * Sent exactly as written, so any consumer matching on this section must use this
         * spelling.
         */
        const val REAL_ESTATE_TENANT_SECTION_NAME_AD_SEARCH = "adSearch"
        const val REAL_ESTATE_TENANT_SECTION_NAME_CONTACT = "contact"
        const val REAL_ESTATE_TENANT_SECTION_NAME_EMAIL = "email"
        const val REAL_ESTATE_TENANT_SECTION_NAME_POST_CONTACT = "post_contact"
        // endregion

        // region Page load
        const val REAL_ESTATE_RENTAL_MANAGEMENT_COORDINATES_JOURNEY =
            "real_estate_rent-profile_creation-contact"
        /**
         * The page names follow the pattern real_estate_rent-profile_creation-<step>, whose last
         * segment matches the step constant used in the same method.
         */
        const val REAL_ESTATE_RENTAL_MANAGEMENT_SITUATION_JOURNEY =
            "real_estate_rent-profile_creation-situation"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_PROFILE_JOURNEY =
            "real_estate_rent-profile_creation-profile"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_SUMMARY_JOURNEY =
            "real_estate_rent-profile_creation-summary"
        const val REAL_ESTATE_RENTAL_MANAGEMENT_CONFIRMATION_JOURNEY =
            "real_estate_rent-profile_creation-confirmation"
        /**
         * Used only by trackRentalProfileProLandlordDisplay. Its middle segment is profile_inputs
         * rather than profile_creation, so it sits apart from the creation pages.
         */
        const val REAL_ESTATE_RENTAL_MANAGEMENT_DISPLAY_PRO_LANDLORD_JOURNEY =
            "real_estate_rent-profile_inputs-display_profile_tenant_messaging"
        // endregion
    }
}
