/*
 * Turns each screen action into a new immutable screen state for the ad options pricing screen.
 * reduce sends each action to a private handler, and each handler returns a copy of the old state
 * with only the affected fields changed. Whenever the option rows change, from a pricing load or a
 * selection toggle, updateOptions recomputes the payable options, the bottom bar and the legal
 * terms state together, so they stay consistent. The bottom bar's pending flag and the CGV
 * checkbox value carry over from the previous state, so the order of actions matters. Selection
 * changes do nothing until options exist in the state, which DisplayOptions sets.
 */
package fr.ixvator.features.adoptions.ui.reducer

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.TextResource
import fr.ixvator.config.entity.PremiumRemoteFeatureFlag
import fr.ixvator.core.User
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.core.sum
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.legal.AdOptionsLegalInformation
import fr.ixvator.features.adoptions.legal.AdOptionsLegalInformationUseCase
import fr.ixvator.features.adoptions.models.AdOptionsCardDescriptionFactory
import fr.ixvator.features.adoptions.models.AdOptionsCardType
import fr.ixvator.features.adoptions.models.AdOptionsCardsDescriptionsUi
import fr.ixvator.features.adoptions.models.AdOptionsKnowMoreEvent
import fr.ixvator.features.adoptions.models.AdOptionsPriceRowUi
import fr.ixvator.features.adoptions.models.AdOptionsRequestState
import fr.ixvator.features.adoptions.models.AdOptionsScreenState
import fr.ixvator.features.adoptions.models.AdOptionsVerticalization
import fr.ixvator.features.adoptions.models.AdSummaryCardUi
import fr.ixvator.features.adoptions.models.BottomBarState
import fr.ixvator.features.adoptions.models.CgvState
import fr.ixvator.features.adoptions.models.PromoBannerUi
import fr.ixvator.features.adoptions.models.mapper.AdOptionPriceUiMapper
import fr.ixvator.features.adoptions.models.mapper.AdOptionsDetailsUiMapper
import fr.ixvator.features.adoptions.models.mapper.AdSummaryCardUiMapper
import fr.ixvator.features.adoptions.models.mapper.mapToAdOptionsPricingSummaryUi
import fr.ixvator.features.adoptions.ui.compose.SnackbarEvent
import fr.ixvator.features.adoptions.ui.compose.bottomsheet.BottomSheetState
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.adoptions.core.AdOptionIdConstants
import fr.ixvator.usecases.adoptions.pricing.model.AdOptionsPricingContainer
import fr.ixvator.usecases.adoptions.pricing.model.RemoteAd
import javax.inject.Inject

/**
 * The injected args give the user journey and decide close button visibility, and the user's part
 * status feeds the pricing summary; the mappers, factory and legal use case build the display
 * models.
 */
class AdOptionsReducer @Inject constructor(
    private val adOptionsArgs: AdOptionsArgs,
    private val adOptionPriceUiMapper: AdOptionPriceUiMapper,
    private val adSummaryCardUiMapper: AdSummaryCardUiMapper,
    private val adOptionsDetailsUiMapper: AdOptionsDetailsUiMapper,
    private val descriptionsFactory: AdOptionsCardDescriptionFactory,
    private val adOptionsLegalInformationUseCase: AdOptionsLegalInformationUseCase,
    private val user: User,
) {

    fun reduce(
        oldState: AdOptionsScreenState,
        action: AdOptionsAction,
    ): AdOptionsScreenState {
        // The when is the return value and has no else branch, so every action must be matched
        // here; a new action type will not compile until it gets a branch.
        return when (action) {
            is AdOptionsAction.DisplayLoadingData -> displayLoadingData(oldState)
            is AdOptionsAction.DisplayOptions -> displayOptions(oldState, action)
            is AdOptionsAction.OptionsSelectionChanged -> handleOptionsSelectionChanged(oldState, action)
            is AdOptionsAction.DisplayDataFetchingError -> displayDataFetchingError(oldState)
            is AdOptionsAction.DisplayCgvNotCheckedError -> displayCgvNotCheckedError(oldState)
            is AdOptionsAction.DisplaySubmitPending -> displaySubmitPending(oldState)
            is AdOptionsAction.DisplaySubmitError -> displaySubmitError(oldState)
            is AdOptionsAction.DisplaySubmitSuccess -> displaySubmitSuccess(oldState)
            is AdOptionsAction.DisplayCgvCheckedChanged -> displayCgvCheckedChanged(oldState, action)
            AdOptionsAction.HideSnackBar -> hideSnackBar(oldState)
            AdOptionsAction.DisplayPayableOptionsBottomSheet -> displayPayableOptionsBottomSheet(oldState)
            AdOptionsAction.ClosePayableOptionsBottomSheet -> closePayableOptionsBottomSheet(oldState)
            AdOptionsAction.DisplayInfoPromoDetailBottomSheet -> displayInfoPromoDetailBottomSheet(oldState)
            is AdOptionsAction.DisplayKnowMoreAboutOptions -> displayKnowMoreAboutOptions(oldState, action.adOptionsCardType)
            AdOptionsAction.CloseKnowMoreAboutOptions -> closeKnowMoreAboutOptions(oldState)
        }
    }

    /**
     * Resetting to None is what closes the know-more sheet that displayKnowMoreAboutOptions
     * opened.
     */
    private fun closeKnowMoreAboutOptions(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            knowMoreEvent = AdOptionsKnowMoreEvent.None,
        )
    }

    private fun displayKnowMoreAboutOptions(
        oldState: AdOptionsScreenState,
        adOptionsCardType: AdOptionsCardType,
    ): AdOptionsScreenState {
        return oldState.copy(
            knowMoreEvent = when (adOptionsCardType) {
                // Each supported card type maps to its own title, preview image and preview
                // description resources.
                AdOptionsCardType.BUMP -> AdOptionsKnowMoreEvent.KnowMore(
                    productName = R.string.adoptions_toplist_old_title,
                    previewDrawable = R.drawable.adoptions_toplist_preview,
                    previewDescription = R.string.adoptions_preview_toplist_description,
                )
                AdOptionsCardType.FEATURED -> AdOptionsKnowMoreEvent.KnowMore(
                    productName = R.string.adoptions_old_featured_title,
                    previewDrawable = R.drawable.adoptions_featured_preview,
                    previewDescription = R.string.adoptions_preview_featured_description,
                )
                AdOptionsCardType.URGENT -> AdOptionsKnowMoreEvent.KnowMore(
                    productName = R.string.adoptions_urgent_title,
                    previewDrawable = R.drawable.adoptions_urgent_preview,
                    previewDescription = R.string.adoptions_preview_urgent_description,
                )
                // error throws IllegalStateException out of reduce, so this action must never be
                // sent for a vacation rental card.
                AdOptionsCardType.VACATION_RENTAL -> error("Know more doest not exists on vacation rentals card")
            },
        )
    }

    /**
     * The sheet shows the banner's legal explanations; with no promo banner in the state the sheet
     * is closed rather than shown empty.
     */
    private fun displayInfoPromoDetailBottomSheet(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            bottomSheetState = oldState.promoBannerUi?.let { BottomSheetState.PromoInfo(promoLegalExplanations = it.promoLegalExplanations) }
                ?: BottomSheetState.Close,
        )
    }

    private fun closePayableOptionsBottomSheet(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            bottomSheetState = BottomSheetState.Close,
        )
    }

    /**
     * Only a null payableOptions closes the sheet; an empty list is non-null and still opens the
     * details sheet with nothing selected.
     */
    private fun displayPayableOptionsBottomSheet(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            bottomSheetState = oldState.payableOptions
                ?.let { BottomSheetState.PayableOptionsDetails(adOptionsDetailsUiMapper.map(it)) }
                ?: BottomSheetState.Close,
        )
    }

    private fun hideSnackBar(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            snackbarEvent = SnackbarEvent.None,
        )
    }

    /**
     * Only CgvWithCheck stores a checkbox value; for the other CGV states the action is ignored
     * and the state is returned unchanged.
     */
    private fun displayCgvCheckedChanged(oldState: AdOptionsScreenState, action: AdOptionsAction.DisplayCgvCheckedChanged): AdOptionsScreenState {
        return oldState.copy(
            cgvState = when (val state = oldState.cgvState) {
                is CgvState.CgvWithCheck -> state.copy(isChecked = action.isChecked)
                is CgvState.CgvWithoutCheck, CgvState.NoCgv -> state
            },
        )
    }

    /**
     * Success and error both just clear the loading flag; if no bottom bar exists yet it stays
     * null.
     */
    private fun displaySubmitSuccess(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            bottomBarState = oldState.bottomBarState?.copyWith(loading = false),
        )
    }

    private fun displaySubmitError(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            bottomBarState = oldState.bottomBarState?.copyWith(loading = false),
        )
    }

    /**
     * Setting pending only works once updateOptions has built a bottom bar; a null bar stays null
     * and the flag is lost.
     */
    private fun displaySubmitPending(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            bottomBarState = oldState.bottomBarState?.copyWith(loading = true),
        )
    }

    /**
     * The snackbar stays in the state until HideSnackBar resets it to None.
     */
    private fun displayCgvNotCheckedError(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            snackbarEvent = SnackbarEvent.Display(
                message = TextResource.fromStringId(R.string.adoptions_cgv_require),
                action = TextResource.fromStringId(R.string.adoptions_cgv_action),
            ),
        )
    }

    /**
     * Only the request state changes, so any options already shown remain in the state.
     */
    private fun displayDataFetchingError(oldState: AdOptionsScreenState): AdOptionsScreenState {
        return oldState.copy(
            requestState = AdOptionsRequestState.ErrorAdOptionsPricing,
        )
    }

    // Toggles the selected option and unselects the other options of its group
    private fun handleOptionsSelectionChanged(oldState: AdOptionsScreenState, optionsSelectionChanged: AdOptionsAction.OptionsSelectionChanged): AdOptionsScreenState {
        // Rows with matching ids are compared to pick which one toggles.
        val selectedAdOptionId = optionsSelectionChanged.selectedAdOptionId
        // Without displayed options there is nothing to toggle, and the state is returned as is.
        val displayedOptions = oldState.options ?: return oldState
        // Throws if the id belongs to none of the known option groups.
        val adOptionsGroup = getAdOptionsGroup(selectedAdOptionId)
        val newPriceRows = displayedOptions.map { adOptionsPriceRowUi ->
            if (adOptionsPriceRowUi.adOptionId in adOptionsGroup) {
                // Example: in group [A, B] with A selected, tapping B gives A false and B true;
                // tapping B again gives both false. So at most one row per group is ever selected.
                adOptionsPriceRowUi.copy(isSelected = (adOptionsPriceRowUi.adOptionId == selectedAdOptionId) && !adOptionsPriceRowUi.isSelected)
            } else {
                // Rows of other groups are untouched, so selections in different groups combine.
                adOptionsPriceRowUi
            }
        }
        // Recomputes payable options, bottom bar and CGV from the new rows.
        return oldState.updateOptions(newPriceRows)
    }

    private fun displayOptions(
        oldState: AdOptionsScreenState,
        displayOptions: AdOptionsAction.DisplayOptions,
    ): AdOptionsScreenState {
        // The close button shows only when the args are AdLifeArgs.
        val closeButtonVisible = isCloseButtonVisible(adOptionsArgs)
        val adOptionsPayableForNewUI = displayOptions.adOptionsPricingContainer

        val promoBanner = toPromoBannerUi(adOptionsPayableForNewUI)
        // The summary card is null except on AD_ACTION and EDITION journeys with a remote ad.
        val adSummaryCardUi = getAdSummaryCardUi(adOptionsArgs.userJourney, adOptionsPayableForNewUI.remoteAd)

        val descriptionsUi = getCardDescriptions(adOptionsPayableForNewUI)
        // The other fields are copied first, then updateOptions runs on that copy, reading its
        // current bottom bar and CGV state to build the derived fields.
        return oldState.copy(
            mainCloseButtonVisible = closeButtonVisible,
            requestState = AdOptionsRequestState.DisplayAdOptionsPricing,
            pricingId = adOptionsPayableForNewUI.pricingId,
            descriptionsCards = descriptionsUi,
            promoBannerUi = promoBanner,
            adSummaryCardUi = adSummaryCardUi,
            newUI = displayNewUi(adOptionsPayableForNewUI),
        ).updateOptions(toAdOptionsPriceUi(adOptionsPayableForNewUI))
    }

    @VisibleForTesting
    fun displayNewUi(adOptionsPricingContainer: AdOptionsPricingContainer): Boolean {
        // Both conditions are needed: the remote flag on and the ad's subcategory in the real
        // estate set.
        return PremiumRemoteFeatureFlag.ImmoIllustration.isEnabled() &&
            adOptionsPricingContainer.remoteAd.subCategoryId in AdOptionsVerticalization.REAL_ESTATE_CATEGORIES
    }

    @VisibleForTesting
    fun toAdOptionsPriceUi(adOptionsPricingContainer: AdOptionsPricingContainer): List<AdOptionsPriceRowUi> {
        // One price row per pricing option, in the container's order.
        return adOptionsPricingContainer.options.map(adOptionPriceUiMapper::toAdOptionsPriceUi)
    }

    @VisibleForTesting
    fun getCardDescriptions(adOptionsPricingContainer: AdOptionsPricingContainer): AdOptionsCardsDescriptionsUi {
        return descriptionsFactory.getCardDescription(adOptionsArgs.userJourney, adOptionsPricingContainer)
    }

    @VisibleForTesting
    fun toPromoBannerUi(adOptionsPricingContainer: AdOptionsPricingContainer): PromoBannerUi? {
        // A container without a promo banner yields null, which later closes the promo info sheet.
        return adOptionsPricingContainer.promoBanner?.let(adOptionPriceUiMapper::toPromoBannerUi)
    }

    @VisibleForTesting
    fun alwaysShowStickyBar(userJourney: UserJourney): Boolean {
        // Only AD_ACTION always keeps the pricing summary bar; the other journeys show it only
        // when something is payable.
        return when (userJourney) {
            UserJourney.AD_ACTION -> true
            UserJourney.INSERTION, UserJourney.EDITION, UserJourney.PROLONG -> false
        }
    }

    @VisibleForTesting
    fun isCloseButtonVisible(adOptionsArgs: AdOptionsArgs): Boolean {
        // Matches only AdLifeArgs; any other args type hides the button.
        return adOptionsArgs is AdLifeArgs
    }

    private fun AdOptionsScreenState.updateOptions(adOptionsUiList: List<AdOptionsPriceRowUi>): AdOptionsScreenState {
        // A row counts as payable only if it is both selected and visible; a selected but hidden
        // row adds nothing to the price or the CGV check.
        val payableOptions = adOptionsUiList.filter { adOptionsUi -> adOptionsUi.isSelected && adOptionsUi.isVisible }
        // The pending flag is taken from the existing bar, or false when no bar exists yet, so a
        // submit in progress survives option changes.
        return copy(
            options = adOptionsUiList,
            payableOptions = payableOptions,
            bottomBarState = getBottomBar(bottomBarState?.isSubmitPending ?: false, adOptionsArgs.userJourney, payableOptions),
            cgvState = computeCgvState(cgvState, payableOptions),
        )
    }

    private fun computeCgvState(currentCgvState: CgvState, payableOptions: List<AdOptionsPriceRowUi>): CgvState {
        // The legal use case gets only the count of payable options, not the options themselves.
        return when (val legalInformationState = adOptionsLegalInformationUseCase(payableOptions.size)) {
            is AdOptionsLegalInformation.LegalInformationNotRequired -> CgvState.NoCgv
            is AdOptionsLegalInformation.LegalInformationRequired -> {
                if (legalInformationState.isCgvCheckboxRequired) {
                    // The checkbox value is kept only when the previous state was also
                    // CgvWithCheck; coming from any other state it restarts unchecked. The terms
                    // are visible only when at least one option is payable.
                    CgvState.CgvWithCheck(
                        legalInformationRequired = legalInformationState.legalInformationText,
                        isChecked = (currentCgvState as? CgvState.CgvWithCheck)?.isChecked ?: false,
                        isVisible = payableOptions.isNotEmpty(),
                    )
                } else {
                    // The same text without a checkbox, with the same visibility rule.
                    CgvState.CgvWithoutCheck(
                        legalInformationRequired = legalInformationState.legalInformationText,
                        isVisible = payableOptions.isNotEmpty(),
                    )
                }
            }
        }
    }

    @VisibleForTesting
    fun getBottomBar(isSubmitPending: Boolean, userJourney: UserJourney, payableOptions: List<AdOptionsPriceRowUi>): BottomBarState {
        // The summary is built on every call, even when the scrollable button branch ignores it.
        val adOptionsPricingSummaryUi = mapToAdOptionsPricingSummaryUi(
            isPartUser = user.isPart(),
            payableOptions = payableOptions,
        )
        // Example: AD_ACTION always gets the summary; an INSERTION whose payable prices sum to a
        // value not greater than zero, such as when only free options are picked, gets the
        // scrollable validation button instead.
        return if (alwaysShowStickyBar(userJourney)) {
            BottomBarState.ShowPricingSummary(isSubmitPending = isSubmitPending, adOptionsPricingSummaryUi = adOptionsPricingSummaryUi)
        } else if (payableOptions.map { it.price.recommendedPrice.payablePrice }.sum().isGreaterThanZero()) {
            BottomBarState.ShowPricingSummary(isSubmitPending = isSubmitPending, adOptionsPricingSummaryUi = adOptionsPricingSummaryUi)
        } else {
            BottomBarState.ShowScrollableValidationButton(isSubmitPending = isSubmitPending, scrollableValidationText = getSubmitButtonText(userJourney))
        }
    }

    @VisibleForTesting
    fun getAdSummaryCardUi(userJourney: UserJourney, remoteAd: RemoteAd?): AdSummaryCardUi? {
        // Both the journey check and a non-null remote ad are required; INSERTION and PROLONG
        // never get a summary card.
        return if ((userJourney == UserJourney.AD_ACTION || userJourney == UserJourney.EDITION) && remoteAd != null) {
            adSummaryCardUiMapper.toAdSummaryCardUi(remoteAd)
        } else {
            null
        }
    }

    private fun displayLoadingData(
        oldState: AdOptionsScreenState,
    ): AdOptionsScreenState {
        // Only the request state changes; options and other fields from earlier loads are kept.
        return oldState.copy(
            requestState = AdOptionsRequestState.LoadingAdOptionsPricing,
        )
    }

    @VisibleForTesting
    fun getSubmitButtonText(userJourney: UserJourney): TextResource {
        // INSERTION and AD_ACTION share the same text; EDITION and PROLONG each have their own.
        return when (userJourney) {
            UserJourney.INSERTION -> TextResource.fromStringId(R.string.adoptions_submit_no_options)
            UserJourney.EDITION -> TextResource.fromStringId(R.string.adoptions_submit_edit_no_options)
            UserJourney.PROLONG -> TextResource.fromStringId(R.string.adoptions_submit_prolong_no_options)
            UserJourney.AD_ACTION -> TextResource.fromStringId(R.string.adoptions_submit_no_options)
        }
    }

    private fun getAdOptionsGroup(adOptionId: AdOptionId): List<AdOptionId> {
        // The first group containing the id wins; requireNotNull throws IllegalArgumentException
        // when the id is in none of the four groups.
        return requireNotNull(
            AdOptionIdConstants.run {
                listOf(
                    TOPLIST_OPTIONS_ID,
                    FEATURED_OPTIONS_ID,
                    URGENT_OPTIONS_ID,
                    VACATION_RENTALS_OPTIONS_ID,
                )
            }.firstOrNull { optionsGroup ->
                adOptionId in optionsGroup
            },
        )
    }
}
