/*
 * Backs the TV consent-preferences screen by extending the mobile purposes view model with
 * translated labels, switch handlers and step-by-step navigation through the additional data
 * processing list. Each switch handler changes consent state through inherited methods and then
 * calls onPurposeSwitchWasToggled. The navigation methods move currentDataProcessingIndex and
 * focusedPosition together, checking bounds against a list that is rebuilt from vendorRepository
 * on every read. The class is marked @Singleton, so within its injection scope these mutable
 * fields are shared by everything that receives the instance.
 */
package io.didomi.sdk.purpose.ctv

import io.didomi.sdk.ContextHelper
import io.didomi.sdk.Purpose
import io.didomi.sdk.VendorRepository
import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.config.ConfigurationRepository
import io.didomi.sdk.consent.ConsentRepository
import io.didomi.sdk.events.EventsRepository
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewVendorsEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.models.DataProcessing
import io.didomi.sdk.purpose.common.comparator.PurposeCategoryComparator
import io.didomi.sdk.purpose.common.model.PurposeCategory
import io.didomi.sdk.purpose.mobile.PurposesViewModel
import io.didomi.sdk.resources.LanguagesHelper
import io.didomi.sdk.resources.ResourcesHelper
import io.didomi.sdk.resources.StringTransformation
import io.didomi.sdk.ui.UIProvider
import io.didomi.sdk.utils.UserChoicesInfoProvider

import java.util.Collections

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every dependency is passed unchanged to PurposesViewModel, and the members below use the
 * inherited repositories and helpers.
 */
@Singleton
internal class TVPurposesViewModel @Inject constructor(
    apiEventsRepository: ApiEventsRepository,
    configurationRepository: ConfigurationRepository,
    consentRepository: ConsentRepository,
    contextHelper: ContextHelper,
    eventsRepository: EventsRepository,
    languagesHelper: LanguagesHelper,
    resourcesHelper: ResourcesHelper,
    userChoicesInfoProvider: UserChoicesInfoProvider,
    uiProvider: UIProvider,
    vendorRepository: VendorRepository
) : PurposesViewModel(
    apiEventsRepository,
    configurationRepository,
    consentRepository,
    contextHelper,
    eventsRepository,
    languagesHelper,
    resourcesHelper,
    userChoicesInfoProvider,
    uiProvider,
    vendorRepository
) {

    /**
     * Each label is a computed getter, so it is looked up again through languagesHelper on every
     * read rather than stored.
     */
    val purposesSectionTitleLabel: String
        get() = languagesHelper.getTranslatedText(
            key = "section_title_on_purposes",
            transformation = StringTransformation.UPPER_CASE
        )

    val purposeMixedLabel: String
        get() = languagesHelper.getTranslatedText("purposes_mixed")

    val purposeOnLabel: String
        get() = languagesHelper.getTranslatedText("purposes_on")

    val purposeOffLabel: String
        get() = languagesHelper.getTranslatedText("purposes_off")

    val purposeConsentOnLabel: String
        get() = languagesHelper.getTranslatedText("consent_on")

    val purposeConsentOffLabel: String
        get() = languagesHelper.getTranslatedText("consent_off")

    val purposeLegIntOnLabel: String
        get() = languagesHelper.getTranslatedText("object_to_legitimate_interest_status_on")

    val purposeLegIntOffLabel: String
        get() = languagesHelper.getTranslatedText("object_to_legitimate_interest_status_off")

    val purposeLegIntLabel: String
        get() = languagesHelper.getTranslatedText("object_to_legitimate_interest")

    /**
     * Passes the configured purposesTitleLabel as the custom text, with "view_all_purposes" as the
     * default key, and asks for upper case.
     */
    val dataUsageInfoLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            customText = configurationRepository.appConfiguration.preferences.content.purposesTitleLabel,
            languageKey = "view_all_purposes",
            StringTransformation.UPPER_CASE
        )

    val purposeReadMoreLabel: String
        get() = languagesHelper.getTranslatedText("read_more")

    val purposeSettingsLabel: String
        get() = languagesHelper.getTranslatedText(
            key = "settings",
            transformation = StringTransformation.UPPER_CASE
        )

    val quickActionTitleLabel: String
        get() = languagesHelper.getTranslatedText(
            key = "bulk_action_section_title",
            transformation = StringTransformation.UPPER_CASE
        )

    val quickActionTextLabel: String
        get() = languagesHelper.getCustomTranslationWithDefault(
            customText = configurationRepository.appConfiguration.preferences.content.bulkActionLabel,
            languageKey = "bulk_action_on_purposes"
        )

    val purposeLegalDescriptionLabel: String
        get() = languagesHelper.getTranslatedText(
            key = "purpose_legal_description",
            transformation = StringTransformation.UPPER_CASE
        )

    /**
     * Rebuilt on each read; additionalDataProcessingList reads it too, so one list read queries
     * the required additional data processing twice.
     */
    internal val additionalDataProcessingTranslations: Map<DataProcessing, String>
        get() = vendorRepository.getRequiredAdditionalDataProcessing()
            .getDataProcessingTranslations()

    /**
     * -1 means no item is current yet, so the first moveDataProcessingNext moves it to 0.
     */
    var currentDataProcessingIndex = -1

    val additionalDataProcessingList: List<DataProcessing>
        get() = vendorRepository.getRequiredAdditionalDataProcessing().getSortedDataProcessingList(
            additionalDataProcessingTranslations
        )

    val additionalDataProcessingSectionLabel: String
        get() = languagesHelper.getTranslation("additional_data_processing", StringTransformation.UPPER_CASE)

    val additionalDataProcessingSubtitleLabel: String
        get() = languagesHelper.getTranslation("list_of_additional_data_processing_on_purposes")

    /**
     * Changes by the same step as currentDataProcessingIndex in both move methods, but it starts
     * at 0 rather than -1, so any offset between the two comes from callers.
     */
    var focusedPosition = 0

    override val essentialPurposeText: String
        get() = languagesHelper.getTranslation("essential_purpose_label")

    /**
     * Only declared here, with no reads or writes in this class, so its meaning is set by callers.
     */
    var canGoToDetails = false

    /**
     * Both branches end in onPurposeSwitchWasToggled, which still runs when the bulk change threw
     * DidomiNotReadyException and was swallowed.
     */
    fun onBulkSwitchToggled(checked: Boolean) {
        if (checked) {
            agreeToAllPurposes()
        } else {
            disagreeToAllPurposes()
        }
        onPurposeSwitchWasToggled()
    }

    /**
     * If enabling throws DidomiNotReadyException, no agree event is sent; the exception is printed
     * and not rethrown.
     */
    private fun agreeToAllPurposes() {
        try {
            enableAllConsentPurposesExceptEssentials()

            triggerEvent(PreferencesClickAgreeToAllPurposesEvent())
        } catch (didomiNotReadyException: DidomiNotReadyException) {
            didomiNotReadyException.printStackTrace()
        }
    }

    private fun disagreeToAllPurposes() {
        try {
            disableAllConsentPurposesExceptEssentials()

            triggerEvent(PreferencesClickDisagreeToAllPurposesEvent())
        } catch (didomiNotReadyException: DidomiNotReadyException) {
            didomiNotReadyException.printStackTrace()
        }
    }

    // Selected purpose states: 2 when enabled, 0 when disabled
    fun onLegIntSwitchToggled(checked: Boolean) {
        // The switch is inverted: checked means objecting, so it disables legitimate interest and
        // records 0, while unchecked enables it and records 2.
        selectedPurpose.value?.let { purpose ->
            if (checked) {
                disableLegitimatePurpose(purpose)
                setSelectedPurposeLegIntState(0)
            } else {
                enableLegitimatePurpose(purpose)
                setSelectedPurposeLegIntState(2)
            }
            onPurposeSwitchWasToggled()
        }
    }

    fun onDetailPurposeSwitchToggled(checked: Boolean) {
        // If there is no selected purpose, nothing changes and onPurposeSwitchWasToggled is not
        // called.
        selectedPurpose.value?.let { purpose ->
            if (checked) {
                enablePurpose(purpose)
                setSelectedPurposeConsentState(2)
            } else {
                disablePurpose(purpose)
                setSelectedPurposeConsentState(0)
            }
            onPurposeSwitchWasToggled()
        }
    }

    /**
     * In V2 mode, a purpose whose consent state should not be handled shows as checked even when
     * it is not in enabledPurposes.
     */
    fun isPurposeSwitchChecked(purpose: Purpose) = if (configurationRepository.shouldUseV2()) {
        enabledPurposes.contains(purpose) || !shouldHandleConsentState(purpose)
    } else {
        enabledPurposes.contains(purpose)
    }

    fun onPurposeSwitchToggled(purpose: Purpose, checked: Boolean) {
        if (checked) {
            onEnablePurposeClicked(purpose)
        } else {
            onDisablePurposeClicked(purpose)
        }
        onPurposeSwitchWasToggled()
    }

    fun moveDataProcessingNext(): Boolean {
        // Example: with 3 items, calls from -1 return true three times, moving to 0, 1 and 2, then
        // false at 2. An empty list gives -1 >= -1, so it returns false at once.
        if (currentDataProcessingIndex >= additionalDataProcessingList.size - 1) {
            return false
        }
        focusedPosition++
        currentDataProcessingIndex++
        return true
    }

    fun moveDataProcessingPrevious(): Boolean {
        // Stops at 0, so moving back can never return the index to -1.
        if (currentDataProcessingIndex <= 0) {
            return false
        }
        currentDataProcessingIndex--
        focusedPosition--
        return true
    }

    fun onDataUsageInfoTabSelected() =
        triggerEvent(PreferencesClickViewPurposesEvent())

    fun onPartnersTabSelected() =
        triggerEvent(PreferencesClickViewVendorsEvent())

    /**
     * Sorts in every case, whatever categories holds. Collections.sort is stable, so purposes the
     * comparator ranks as equal keep their input order.
     */
    override fun sortByCategoriesIfNeeded(purposes: MutableList<Purpose>, categories: List<PurposeCategory>) {
        Collections.sort(purposes, PurposeCategoryComparator(categories))
    }

    /**
     * Stores a mutable copy of the set as the required purposes before calling the inherited
     * no-argument overload; that state must be set first.
     */
    override fun preparePurposesForPresentation(newPurposes: Set<Purpose>): List<Purpose> {
        setRequiredPurposes(newPurposes.toMutableSet())
        return preparePurposesForPresentation()
    }
}
