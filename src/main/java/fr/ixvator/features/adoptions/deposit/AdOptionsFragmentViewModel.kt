/*
 * Drives a screen where the user picks paid ad options from a pricing, then submits them on the
 * way to payment. The screen hands over the saved Bundle with setSavedInstanceState before
 * onViewModelInit, which either restores the pricing from that Bundle or fetches it. onSuccess
 * then fills the options LiveData, and the cards, payable list, CGV requirement and bottom bar are
 * all mapped from it. onSuccess also sets pricingId and requestResult, which tracking,
 * getPricingResult and submitAdOptions read later. onSaveInstanceState writes the selection and
 * the pricing back into the Bundle for the next restore.
 */
package fr.ixvator.features.adoptions.deposit

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.cgv.AdOptionsCgvUseCase
import fr.ixvator.features.adoptions.injection.AdTracker
import fr.ixvator.features.adoptions.models.AdOptionsCardIllustrationFactory
import fr.ixvator.features.adoptions.models.AdOptionsCardUi
import fr.ixvator.features.adoptions.models.AdOptionsCardsIllustrations
import fr.ixvator.features.adoptions.models.AdOptionsPriceUi
import fr.ixvator.features.adoptions.models.AdSummaryCardUi
import fr.ixvator.features.adoptions.models.PromoBannerUi
import fr.ixvator.features.adoptions.models.mapper.AdOptionPriceUiMapper
import fr.ixvator.features.adoptions.models.mapper.toAdOptionsPricingUseCaseArgs
import fr.ixvator.features.adoptions.models.mapper.toAdOptionsSubmit
import fr.ixvator.features.adoptions.models.mapper.AdSummaryCardUiMapper
import fr.ixvator.features.adoptions.tracking.AdOptionsEditAdTracker
import fr.ixvator.features.adoptions.view.TopListOptionsSortComparator
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.core.tracking.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.navigation.entities.AdOptionsPricingResult
import fr.ixvator.libraries.dalrotix.navigation.entities.AdOptionsSubmittedAd
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.logger.LBCLogger
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.tracking.extensions.getTrackingTag
import fr.ixvator.usecases.adoptions.common.model.FEATURED_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.TOPLIST_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.URGENT_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.VACATION_RENTALS_OPTIONS_ID
import fr.ixvator.usecases.adoptions.pricing.AdOptionsPricingUseCase
import fr.ixvator.usecases.adoptions.pricing.model.AdOptionsPricingContainer
import fr.ixvator.usecases.adoptions.submit.AdOptionsSubmitUseCase
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Every LiveData here is written with .value, which must run on the main thread; viewModelScope
 * runs its coroutines on the main dispatcher, so the writes inside launch keep that rule.
 */
@OpenForTesting
internal class AdOptionsFragmentViewModel @Inject constructor(
    private val adOptionsPricingUseCase: AdOptionsPricingUseCase,
    private val adOptionsSubmitUseCase: AdOptionsSubmitUseCase,
    private val getUserUseCase: GetUserUseCase,
    private val adOptionPriceUiMapper: AdOptionPriceUiMapper,
    private val adSummaryCardUiMapper: AdSummaryCardUiMapper,
    private val adOptionsArgs: AdOptionsArgs,
    @AdTracker private val dalroTixTracker: DalroTixTracker,
    private val illustrationFactory: AdOptionsCardIllustrationFactory,
    private val adOptionsCgvUseCase: AdOptionsCgvUseCase
) : ViewModel() {

    /**
     * Null means a fresh start; onViewModelInit and onSuccess only read it, so it must be set
     * before onViewModelInit to have any effect.
     */
    private var savedInstanceState: Bundle? = null
    /**
     * Null until the first pricing success; getPricingResult and the submit success path call
     * requireNotNull on it, so they are only valid after onSuccess has run.
     */
    private var requestResult: AdOptionsPricingContainer? = null

    /**
     * Pricing id to confirm Ad Options
     */
    lateinit var pricingId: String

    /**
     * Asked of the pricing use case once, on first read, which normally happens when
     * isCgvCheckNeeded first maps a value.
     */
    @VisibleForTesting
    val isCgvCheckboxRequired: Boolean by lazy {
        adOptionsPricingUseCase.isCgvCheckboxRequired()
    }

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    private val _pageState = MutableLiveData<PageState>()
    private val _submitState = MutableLiveData<SubmitState>()
    private val _optionsSubmitState = MutableLiveData<OptionsSubmitState>()

    /**
     * Holds the pricing options with their selection flags, and every card and derived state is
     * mapped from it. Other code reads the mapped LiveData through .value, which
     * Transformations.map only fills while that LiveData has an active observer.
     */
    @VisibleForTesting
    val options = MutableLiveData<List<AdOptionsPriceUi>>()

    /**
     * Only the top list card is sorted, with TopListOptionsSortComparator; the other cards keep
     * the order the pricing returned.
     */
    @VisibleForTesting
    val topListOptions = Transformations.map(options) { optionsUi ->
        AdOptionsCardUi(
            optionsUi
                .filter { TOPLIST_OPTIONS_ID.contains(it.adOptionId) }
                .sortedWith(TopListOptionsSortComparator())
        )
    }

    val featuredOptions = Transformations.map(options) { optionsUi ->
        AdOptionsCardUi(optionsUi.filter { FEATURED_OPTIONS_ID.contains(it.adOptionId) })
    }

    val urgentOptions = Transformations.map(options) { optionsUi ->
        AdOptionsCardUi(optionsUi.filter { URGENT_OPTIONS_ID.contains(it.adOptionId) })
    }

    val vacationsRentalOptions = Transformations.map(options) { optionsUi ->
        AdOptionsCardUi(optionsUi.filter { VACATION_RENTALS_OPTIONS_ID.contains(it.adOptionId) })
    }

    /**
     * We keep only selected options to enable pay
     */
    val payableOptions = Transformations.map(options) { optionsUi ->
        optionsUi.filter { it.isSelected && it.isVisible }
    }

    /**
     * Set once per pricing success from the container's optional promo banner.
     */
    private val _promoBanner = MutableLiveData<PromoBannerBehavior>()

    /**
     * The CGV checkbox has to be checked when it is required and at least one option is selected
     */
    val isCgvCheckNeeded = Transformations.map(payableOptions) {
        // Example: with the checkbox required and two options selected this gives true; with it
        // not required it gives false whatever the selection.
        isCgvCheckboxRequired && it.isNotEmpty()
    }

    /**
     * Stays null until the user touches the checkbox; onSubmit treats null like unchecked.
     */
    private val _isCgvChecked = MutableLiveData<Boolean>()

    private val _formState = SingleLiveEvent<FormState>()
    private val _adCard = MutableLiveData<AdSummaryCardUi>()

    /**
     * Recomputed on every change of payableOptions, so selecting or unselecting an option can
     * switch the bottom bar.
     */
    private val _isBottomBarDisplayed: LiveData<BottomBarBehavior> =
        Transformations.map(payableOptions, ::computeBottomBarBehavior)

    private val _cardIllustration = MutableLiveData<AdOptionsCardsIllustrations>()
    /**
     * The text id is read from the CGV use case once, on first access, and kept from then on.
     */
    private val _cgvTextResId: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply { value = adOptionsCgvUseCase.cgvTextId }
    }

    /**
     * Public read-only views over the mutable holders above, so only this class can emit.
     */
    val navigationEvent: LiveData<NavigationEvent> get() = _navigationEvent
    val pageState: LiveData<PageState> get() = _pageState
    val submitState: LiveData<SubmitState> get() = _submitState
    val optionsSubmitState: LiveData<OptionsSubmitState> get() = _optionsSubmitState
    val promoBanner: LiveData<PromoBannerBehavior> get() = _promoBanner
    val formState: LiveData<FormState> get() = _formState
    val adCard: LiveData<AdSummaryCardUi> get() = _adCard
    val isBottomBarDisplayed: LiveData<BottomBarBehavior> get() = _isBottomBarDisplayed
    val cardIllustration: LiveData<AdOptionsCardsIllustrations> get() = _cardIllustration
    val cgvTextResId: LiveData<Int> get() = _cgvTextResId

    /**
     * A pricing restored from the Bundle skips the network call. onSuccess then also reapplies the
     * selection saved in the same Bundle.
     */
    fun onViewModelInit() {
        val requestResult = savedInstanceState?.getParcelable<AdOptionsPricingContainer>(KEY_REQUEST_RESULT)
        if (requestResult == null) {
            sendRequest()
        } else {
            onSuccess(requestResult)
        }
    }

    /**
     * Any exception from the pricing call but a cancellation lands on the error page and is
     * tracked as a pricing request error.
     */
    private fun sendRequest() {
        // Set before launching so the screen shows loading at once, also when retry() calls this
        // again after an error.
        _pageState.value = PageState.AdOptionsLoading
        viewModelScope.launch {
            try {
                onSuccess(
                    adOptionsPricingUseCase.getAdOptionsPricing(
                        adOptionsArgs.toAdOptionsPricingUseCaseArgs()
                    )
                )
            } catch (cancellation: CancellationException) {
                // Rethrown so the coroutine stops when viewModelScope is cancelled, rather than
                // onError writing the error page and sending tracking for a screen that is gone.
                throw cancellation
            } catch (error: Exception) {
                error.printStackTrace()
                onError(error)
            }
        }
    }

    /**
     * Runs for both fresh and restored pricings. pricingId is set first and the page state last,
     * so the screen switches to success only once options, banner, card and illustrations are in
     * place.
     */
    private fun onSuccess(adOptionPricingContainer: AdOptionsPricingContainer) {
        pricingId = adOptionPricingContainer.pricingId

        _promoBanner.value = getPromoBannerBehavior(adOptionPricingContainer)

        // For other journeys _adCard keeps whatever value it had; a missing remote ad sets it to
        // null.
        if (isSummaryCardNeeded(adOptionsArgs.userJourney)) {
            _adCard.value = adOptionPricingContainer.remoteAd?.let { ad ->
                adSummaryCardUiMapper.toAdSummaryCardUi(ad)
            }
        }

        // Saved entries are enum ordinals, so each is turned back into an AdOptionId by index
        // (ordinal 2 becomes the third constant). This relies on AdOptionId keeping the same order
        // between save and restore. The result is null with no Bundle or no saved list.
        val selectedOptions = savedInstanceState
            ?.getIntegerArrayList(KEY_SELECTED_OPTIONS)
            ?.map { AdOptionId.values()[it] }

        // The mapper receives the restored selection, or null, for each option.
        options.value = adOptionPricingContainer.options.map {
            adOptionPriceUiMapper.toAdOptionsPriceUi(it, selectedOptions)
        }

        _cardIllustration.value = getCardIllustration(adOptionPricingContainer)

        // Kept for tracking and for saving the instance state.
        requestResult = adOptionPricingContainer
        // The button text depends only on the journey in the args.
        _pageState.value = PageState.PricingSuccess(getSubmitButtonText(adOptionsArgs.userJourney))
    }

    @VisibleForTesting
    fun getCardIllustration(
        adOptionPricingContainer: AdOptionsPricingContainer
    ): AdOptionsCardsIllustrations {
        // The sub-category only affects the featured illustrations, and missing images become an
        // empty list.
        val subCategoryId = adOptionPricingContainer.localAd.subCategoryId
        val images = adOptionPricingContainer.images.orEmpty()

        // listId is null when the pricing has no remote ad.
        return AdOptionsCardsIllustrations(
            listId = adOptionPricingContainer.remoteAd?.adId,
            vacationRentals = illustrationFactory.getVacationRentalsIllustrations(),
            topList = illustrationFactory.getTopListIllustration(images),
            featured = illustrationFactory.getFeaturedIllustrations(
                images = images,
                subCategoryId = subCategoryId
            ),
            urgent = illustrationFactory.getUrgentIllustrations(images)
        )
    }

    /**
     * Shows the promo banner when the pricing provides one.
     */
    @VisibleForTesting
    fun getPromoBannerBehavior(
        adOptionPricingContainer: AdOptionsPricingContainer
    ): PromoBannerBehavior = adOptionPricingContainer.promoBanner?.let {
        // Built only when the pricing carries a banner; otherwise the elvis gives NoPromoBanner.
        return@let PromoBannerBehavior.HasPromoBanner(
            promoBannerUi = adOptionPriceUiMapper.toPromoBannerUi(it)
        )
    } ?: PromoBannerBehavior.NoPromoBanner

    /**
     * We display summary only for the ad action and edition journeys.
     */
    @VisibleForTesting
    fun isSummaryCardNeeded(userJourney: UserJourney): Boolean {
        return userJourney == UserJourney.AD_ACTION || userJourney == UserJourney.EDITION
    }

    /**
     * Logs, shows the error page and sends PRICING_REQUEST_ERROR tracking; retry() starts a new
     * pricing request from here.
     */
    private fun onError(throwable: Throwable) {
        LBCLogger.getLBCLogger().e(throwable)
        _pageState.value = PageState.AdOptionsError
        trackError()
    }

    /**
     * Needs a prior pricing success, because getPricingResult requires requestResult.
     */
    fun onSubmitError() {
        _submitState.value = SubmitState.SubmitError(getPricingResult())
    }

    fun onSubmitSuccess() {
        _submitState.value = SubmitState.SubmitSuccess(getPricingResult())
    }

    /**
     * A CGV need of false gives Valid at once; true or null (not yet computed) needs the checkbox
     * checked. Example: checkbox required, one option selected, checkbox never touched gives
     * CgvNotChecked.
     */
    fun onSubmit() {
        _formState.apply {
            when (isCgvCheckNeeded.value) {
                false -> FormState.Valid(getPricingResult())
                else -> when (_isCgvChecked.value) {
                    true -> FormState.Valid(getPricingResult())
                    else -> FormState.CgvNotChecked
                }
            }.also { value = it }
        }
        // SubmitPending is emitted only for a valid form, so an unchecked CGV leaves the submit
        // state unchanged.
        if (_formState.value is FormState.Valid) {
            _submitState.value = SubmitState.SubmitPending
        }
    }

    /**
     * Sends the ids of the currently payable options, or an empty list when payableOptions has no
     * value, with the pricing id from onSuccess.
     */
    fun submitAdOptions() {
        _optionsSubmitState.value = OptionsSubmitState.SubmitPending

        viewModelScope.launch {
            val selectedOptions = payableOptions.value?.map {
                it.adOptionId
            } ?: emptyList()

            val submit = toAdOptionsSubmit(adOptionsArgs, pricingId, selectedOptions)
            when (val response = adOptionsSubmitUseCase.submit(submit)) {
                is ResultOf.Success -> {
                    val submitResult = response.value
                    // listId comes from the first submission's ad id, so the submission must hold
                    // at least one entry; tracking data needs requestResult.
                    val payAdOptionsResult = AdOptionsSubmittedAd(
                        pricingId = pricingId,
                        selectedOptions = selectedOptions,
                        orderId = submitResult.orderId,
                        listId = submit.adOptionsSubmissions.first().adId.toString(),
                        trackingData = requireNotNull(requestResult).computeSuccessTrackingData()
                    )
                    // The success state is emitted before navigation, so the screen can leave its
                    // pending state before moving to payment.
                    _optionsSubmitState.value = OptionsSubmitState.SubmitSuccess
                    _navigationEvent.value = NavigationEvent.Payment(payAdOptionsResult)
                }

                is ResultOf.Failure -> {
                    val error = response.value

                    // Any failure only moves the submit state to SubmitError; no navigation
                    // follows.
                    _optionsSubmitState.value = OptionsSubmitState.SubmitError
                }
            }
        }
    }

    fun retry() {
        sendRequest()
    }

    /**
     * Returns the first of the four groups that contains the id; requireNotNull throws
     * IllegalArgumentException for an id in none of them.
     */
    private fun getAdOptionsGroup(adOptionId: AdOptionId): List<AdOptionId> {
        return requireNotNull(
            listOf(
                TOPLIST_OPTIONS_ID,
                FEATURED_OPTIONS_ID,
                URGENT_OPTIONS_ID,
                VACATION_RENTALS_OPTIONS_ID
            ).firstOrNull { it.contains(adOptionId) }
        )
    }

    /**
     * Acts like a radio group that may also be empty. Toggling an option flips it and unselects
     * the other visible options of its group. Example: with top list A selected, toggling B
     * selects B and unselects A; toggling B again leaves none selected. Hidden options are never
     * changed, and a hidden target only clears its visible siblings.
     */
    fun toggleAdOption(adOptionId: AdOptionId) {
        // Does nothing before options are loaded.
        val optionsUiList = options.value ?: return

        val adOptionGroup = getAdOptionsGroup(adOptionId = adOptionId)

        val optionsList = optionsUiList.filter {
            adOptionGroup.contains(it.adOptionId) && it.isVisible
        }
        val option = optionsList.firstOrNull { it.adOptionId == adOptionId }
        option?.let { it.isSelected = !it.isSelected }

        optionsList
            .filter { it.adOptionId != adOptionId }
            .forEach { it.isSelected = false }

        // The items were changed in place, so the same list is assigned again to notify observers
        // and recompute every mapped LiveData.
        options.value = optionsUiList
    }

    fun onCgvClicked() {
        _navigationEvent.value = NavigationEvent.CgvEvent(adOptionsCgvUseCase.cgvUrlId)
    }

    fun onCgvChecked(isChecked: Boolean) {
        _isCgvChecked.value = isChecked
    }

    /**
     * Emits nothing while payableOptions has no value.
     */
    fun onPaymentDetailsClicked() {
        payableOptions.value?.let {
            _navigationEvent.value = NavigationEvent.PaymentBottomSheet(it)
        }
    }

    /**
     * Does nothing before the first pricing success.
     */
    fun trackPageDisplayed() {
        requestResult?.let {
            dalroTixTracker.sendTagForLoadPage(
                data = it.computeSuccessTrackingData()
            )
        }
    }

    private fun trackError() {
        dalroTixTracker.sendTagForLoadPage(
            computeErrorTrackingData(error = AdOptionsEditAdTracker.PRICING_REQUEST_ERROR)
        )
    }

    fun trackErrorCgv() {
        dalroTixTracker.sendTagForLoadPage(
            computeErrorTrackingData(error = ERROR_STATUS_UNSELECTED_CGV)
        )
    }

    /**
     * Tags come from the payable options, leaving out ids without a tracking tag. When the args
     * carry tracking data it is copied with the new tags, pricing id and store id. Otherwise it is
     * built from the remote ad, whose fields are null when there is no remote ad. The user use
     * case is called on every build.
     */
    private fun AdOptionsPricingContainer.computeSuccessTrackingData(): DalroTixTrackingData {
        val tags = payableOptions.value?.mapNotNull { it.adOptionId.getTrackingTag() }
        val storeId = getUserUseCase().storeId
        return adOptionsArgs.dalroTixTrackingData?.copy(
            tags = tags,
            pricingId = this.pricingId,
            storeId = storeId
        ) ?: DalroTixTrackingData(
            contentOrigin = this.remoteAd?.adType?.label,
            categoryId = this.remoteAd?.categoryId,
            subcategoryId = this.remoteAd?.subCategoryId,
            tags = tags,
            title = this.remoteAd?.title,
            pricingId = this.pricingId,
            storeId = storeId
        )
    }

    /**
     * Reuses the args' tracking data with only the error set, or builds one that has nothing but
     * the error.
     */
    private fun computeErrorTrackingData(error: String): DalroTixTrackingData =
        adOptionsArgs.dalroTixTrackingData?.copy(
            error = error
        ) ?: DalroTixTrackingData(
            contentOrigin = null,
            categoryId = null,
            subcategoryId = null,
            error = error
        )

    /**
     * payableOptions is already limited to visible options, so the isVisible filter here keeps the
     * same list. listId is set only for RegularAdOptionsArgs and is null for any other args type.
     */
    @VisibleForTesting
    fun getPricingResult() = AdOptionsPricingResult(
        pricingId = pricingId,
        selectedOptions = payableOptions.value?.filter { it.isVisible }
            ?.map { it.adOptionId }
            ?: emptyList(),
        trackingData = requireNotNull(requestResult).computeSuccessTrackingData(),
        listId = (adOptionsArgs as? RegularAdOptionsArgs)?.listId
    )

    /**
     * Sums the recommended prices of the payable options. Example: prices 2 and 0 sum to 2, which
     * is above zero, so the pricing summary shows; with nothing selected or only free options the
     * scrollable button shows. The AD_ACTION journey always shows the summary.
     */
    @VisibleForTesting
    internal fun computeBottomBarBehavior(payableOptions: List<AdOptionsPriceUi>): BottomBarBehavior {
        val shouldShowPricingSummary = alwaysShowStickyBar() || payableOptions
            .map { it.payablePrice.recommendedPrice }
            .fold(Price.zero()) { total, price -> total.plus(price) }
            .isGreaterThanZero()

        return if (shouldShowPricingSummary) {
            BottomBarBehavior.ShowPricingSummary
        } else {
            BottomBarBehavior.ShowScrollableValidationButton
        }
    }

    private fun alwaysShowStickyBar() =
        adOptionsArgs.userJourney == UserJourney.AD_ACTION

    /**
     * Saves ordinals of selected visible options, the format onSuccess reads back. A null
     * requestResult is stored as null, so the restore sends a new request.
     */
    fun onSaveInstanceState(outState: Bundle) {
        val selectedOptions = options.value
            ?.filter { it.isSelected && it.isVisible }
            ?.map { it.adOptionId.ordinal }
        selectedOptions?.let {
            val arrayList = ArrayList(it)
            outState.putIntegerArrayList(KEY_SELECTED_OPTIONS, arrayList)
        }
        outState.putParcelable(KEY_REQUEST_RESULT, requestResult)
    }

    fun setSavedInstanceState(savedState: Bundle?) {
        savedInstanceState = savedState
    }

    /**
     * INSERTION and AD_ACTION share the same text. The when is an expression, so it must cover
     * every journey.
     */
    @VisibleForTesting
    fun getSubmitButtonText(userJourney: UserJourney): TextResource = when (userJourney) {
        UserJourney.INSERTION -> TextResource.fromStringId(R.string.adoptions_submit_no_options)
        UserJourney.EDITION -> TextResource.fromStringId(R.string.adoptions_submit_edit_no_options)
        UserJourney.PROLONG -> TextResource.fromStringId(R.string.adoptions_submit_prolong_no_options)
        UserJourney.AD_ACTION -> TextResource.fromStringId(R.string.adoptions_submit_no_options)
    }

    /**
     * Bundle keys used by onSaveInstanceState and the restore, plus the error value sent when the
     * CGV was left unchecked.
     */
    private companion object {
        const val ERROR_STATUS_UNSELECTED_CGV = "unselected_cgv"

        const val KEY_SELECTED_OPTIONS = "key_selected_options"
        const val KEY_REQUEST_RESULT = "key_request_result"
    }

    sealed class PromoBannerBehavior {
        object NoPromoBanner : PromoBannerBehavior()
        class HasPromoBanner(val promoBannerUi: PromoBannerUi) : PromoBannerBehavior()
    }

    /**
     * Chosen by computeBottomBarBehavior from the payable options and the journey.
     */
    sealed class BottomBarBehavior {
        object ShowPricingSummary : BottomBarBehavior()
        object ShowScrollableValidationButton : BottomBarBehavior()
    }

    /**
     * One-shot navigation requests sent through the SingleLiveEvent.
     */
    sealed class NavigationEvent {
        data class CgvEvent(@StringRes val cguUrlResId: Int) : NavigationEvent()
        data class PaymentBottomSheet(val selectedOptions: List<AdOptionsPriceUi>) : NavigationEvent()
        data class Payment(val adOptionsSubmittedAd: AdOptionsSubmittedAd) : NavigationEvent()
    }

    /**
     * State of the submitAdOptions call.
     */
    sealed class OptionsSubmitState {
        object SubmitSuccess : OptionsSubmitState()
        object SubmitPending : OptionsSubmitState()
        object SubmitError : OptionsSubmitState()
    }

    /**
     * Set by onSubmit for pending and by onSubmitSuccess and onSubmitError, which carry the
     * pricing result.
     */
    sealed class SubmitState {
        class SubmitSuccess(val adOptionsPricingResult: AdOptionsPricingResult) : SubmitState()
        object SubmitPending : SubmitState()
        class SubmitError(val adOptionsPricingResult: AdOptionsPricingResult) : SubmitState()
    }

    /**
     * Page lifecycle: loading while pricing is requested, then success with the button text or
     * error.
     */
    sealed class PageState {
        object AdOptionsLoading : PageState()
        data class PricingSuccess(val submitButtonText: TextResource) : PageState()
        object AdOptionsError : PageState()
    }

    sealed class FormState {
        data class Valid(val adOptionsPricingResult: AdOptionsPricingResult) : FormState()

        /** Submission was requested without the CGV checkbox being checked */
        object CgvNotChecked : FormState()
    }
}
