/*
 * Drives the ad-options screen: it fetches or restores a pricing result, turns it into selectable
 * option lists, and reports page, form, submit and navigation states through LiveData. Data flows
 * from onViewModelInit (or retry) through sendRequest to onSuccess, which fills options. The
 * grouped card lists, payableOptions, the CGV flag and the bottom-bar behavior are all derived
 * from options through Transformations.map. The host must call setSavedInstanceState before
 * onViewModelInit so that saved selections and a saved pricing result are used instead of a new
 * request. pricingId and requestResult are set only by onSuccess, and submit and tracking depend
 * on them.
 */
package fr.ixvator.premium.deposit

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
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.dalrotix.core.tracking.DalroTixTrackingData
import fr.ixvator.libraries.dalrotix.navigation.entities.AdOptionsPricingResult
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.libraries.adoptions.core.DepositAdOptionsArgs
import fr.ixvator.libraries.adoptions.core.RegularAdOptionsArgs
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import fr.ixvator.logger.LBCLogger
import fr.ixvator.premium.R
import fr.ixvator.premium.cgv.AdOptionsCgvUseCase
import fr.ixvator.premium.models.AdOptionsCardIllustrationFactory
import fr.ixvator.premium.models.AdOptionsCardUi
import fr.ixvator.premium.models.AdOptionsCardsIllustrations
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.models.AdSummaryCardUi
import fr.ixvator.premium.models.PromoBannerUi
import fr.ixvator.premium.models.mapper.AdOptionPriceUiMapper
import fr.ixvator.premium.models.mapper.AdSummaryCardUiMapper
import fr.ixvator.premium.tracking.AdOptionsEditAdTracker
import fr.ixvator.premium.ui.injection.AdTracker
import fr.ixvator.premium.view.TopListOptionsSortComparator
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.tracking.extensions.trackingTag
import fr.ixvator.usecases.adoptions.common.model.FEATURED_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.TOPLIST_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.URGENT_OPTIONS_ID
import fr.ixvator.usecases.adoptions.common.model.VACATION_RENTALS_OPTIONS_ID
import fr.ixvator.usecases.adoptions.pricing.AdOptionsPricingUseCase
import fr.ixvator.usecases.adoptions.pricing.model.AdOptionsPricingContainer
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@OpenForTesting
internal class AdOptionsFragmentViewModel @Inject constructor(
    private val adOptionsPricingUseCase: AdOptionsPricingUseCase,
    private val adOptionPriceUiMapper: AdOptionPriceUiMapper,
    private val adSummaryCardUiMapper: AdSummaryCardUiMapper,
    private val adOptionsArgs: AdOptionsArgs,
    @AdTracker private val dalroTixTracker: DalroTixTracker,
    private val illustrationFactory: AdOptionsCardIllustrationFactory,
    private val adOptionsCgvUseCase: AdOptionsCgvUseCase
) : ViewModel() {

    /**
     * Set only in onSuccess, so reading it earlier (through getPricingResult) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pricingId: String
    /**
     * Last pricing result shown. It is written to the saved state and is required by
     * getPricingResult. It stays null until a request or a restore succeeds, so trackPageDisplayed
     * sends nothing before then.
     */
    private var requestResult: AdOptionsPricingContainer? = null

    /**
     * Held only between setSavedInstanceState and onViewModelInit/onSuccess, which read both saved
     * keys from it.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Asked of the use case once, on first read, and cached for the life of this view model.
     */
    @VisibleForTesting
    val isCgvCheckboxRequired: Boolean by lazy {
        adOptionsPricingUseCase.isCgvCheckboxRequired()
    }

    // PageState
    private val _navigationEvent = MutableLiveData<NavigationEvent>()
    /**
     * Moves through AdOptionsLoading, then PricingSuccess or AdOptionsError. retry starts the
     * cycle again.
     */
    private val _pageState = MutableLiveData<PageState>()
    /**
     * Set to SubmitPending by onSubmit once the form is valid. The host reports the outcome
     * through onSubmitSuccess or onSubmitError.
     */
    private val _submitState = MutableLiveData<SubmitState>()

    private val compositeDisposable = CompositeDisposable()

    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    val pageState: LiveData<PageState>
        get() = _pageState

    val submitState: LiveData<SubmitState>
        get() = _submitState

    // All the options
    @VisibleForTesting
    val options = MutableLiveData<List<AdOptionsPriceUi>>()

    // Illustrated Options
    val topListOptions: LiveData<AdOptionsCardUi> = Transformations.map(options) { options ->
        AdOptionsCardUi(
            options.filter { TOPLIST_OPTIONS_ID.contains(it.adOptionId) }
                .sortedWith(TopListOptionsSortComparator())
        )
    }

    /**
     * Like the other card lists, keeps only options whose id is in one group's id list, in the
     * order the options arrive.
     */
    val featuredOptions: LiveData<AdOptionsCardUi> = Transformations.map(options) { options ->
        AdOptionsCardUi(options.filter { FEATURED_OPTIONS_ID.contains(it.adOptionId) })
    }

    val urgentOptions: LiveData<AdOptionsCardUi> = Transformations.map(options) { options ->
        AdOptionsCardUi(options.filter { URGENT_OPTIONS_ID.contains(it.adOptionId) })
    }

    val vacationsRentalOptions: LiveData<AdOptionsCardUi> = Transformations.map(options) { options ->
        AdOptionsCardUi(options.filter { VACATION_RENTALS_OPTIONS_ID.contains(it.adOptionId) })
    }

    /**
     * Options that are both selected and visible. A hidden option stays out even when its
     * isSelected flag is true. Like every mapped value here, it is computed only while observed,
     * so its value can be null otherwise.
     */
    val payableOptions: LiveData<List<AdOptionsPriceUi>> = Transformations.map(options) { options ->
        options.filter { it.isSelected && it.isVisible }
    }

    // Internal state
    private val _promoBanner = MutableLiveData<PromoBannerBehavior>()

    /**
     * Contains the promo banner, if any.
     */
    val promoBanner: LiveData<PromoBannerBehavior>
        get() = _promoBanner

    /**
     * Whether cgv check box should be displayed.
     */
    val isCgvCheckNeeded: LiveData<Boolean> = Transformations.map(payableOptions) { payableOptions ->
        isCgvCheckboxRequired && payableOptions.isNotEmpty()
    }
    /**
     * Stays empty until onCgvChecked is first called, and onSubmit treats an empty value as
     * unchecked.
     */
    private val _isCgvChecked = MutableLiveData<Boolean>()

    /**
     * Single-shot event, so a CgvNotChecked or Valid result is delivered once rather than replayed
     * to a new observer.
     */
    private val _formState = SingleLiveEvent<FormState>()
    val formState: LiveData<FormState>
        get() = _formState
    /**
     * Left empty for journeys where isSummaryCardNeeded is false, and also when the pricing result
     * has no remote ad.
     */
    private val _adCard = MutableLiveData<AdSummaryCardUi>()

    /**
     * Contains the optional ad card, set for [UserJourney.AD_ACTION] and [UserJourney.EDITION].
     */
    val adCard: LiveData<AdSummaryCardUi>
        get() = _adCard

    /**
     * Recomputed on every change to payableOptions, including the list reassignment done by
     * toggleAdOption.
     */
    private val _isBottomBarDisplayed: LiveData<BottomBarBehavior> =
        Transformations.map(payableOptions, ::computeBottomBarBehavior)
    val isBottomBarDisplayed: LiveData<BottomBarBehavior>
        get() = _isBottomBarDisplayed
    private val _cardIllustration = MutableLiveData<AdOptionsCardsIllustrations>()

    /**
     * Contains the card illustrations.
     */
    val cardIllustration: LiveData<AdOptionsCardsIllustrations>
        get() = _cardIllustration

    /**
     * Sums payablePrice over the payable options, starting from Price.zero(). For example, two
     * selected options priced 0 and 3 give a total of 3, which is above zero, so
     * ShowPricingSummary is chosen. With no selection the total is zero, which gives
     * ShowScrollableValidationButton unless alwaysShowStickyBar is true.
     */
    @VisibleForTesting
    internal fun computeBottomBarBehavior(payableOptions: List<AdOptionsPriceUi>): BottomBarBehavior =
        if (alwaysShowStickyBar() ||
            payableOptions.map { it.payablePrice }
                .fold(Price.zero()) { total, price -> total.plus(price) }
                .isGreaterThanZero()
        ) {
            BottomBarBehavior.ShowPricingSummary
        } else {
            BottomBarBehavior.ShowScrollableValidationButton
        }

    /**
     * Only the AD_ACTION journey forces the pricing summary bar, even when nothing is payable.
     */
    private fun alwaysShowStickyBar() =
        adOptionsArgs.userJourney == UserJourney.AD_ACTION

    /**
     * Filled with the use case's text id on first access, so later reads keep that first value.
     */
    private val _cgvTextResId: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>().apply { value = adOptionsCgvUseCase.getCgvTextId() }
    }

    /**
     * Contains the CGV text resource id depending on [AdOptionsCgvUseCase] returned value
     */
    val cgvTextResId: LiveData<Int>
        get() = _cgvTextResId

    /**
     * Restores the pricing result from the saved state if there is one, otherwise starts the
     * pricing request.
     */
    fun onViewModelInit() {
        // A saved pricing result skips the network call and is replayed through onSuccess. Without
        // one, a fresh request starts.
        when (val reloadedResult = savedInstanceState?.getParcelable<AdOptionsPricingContainer>(KEY_REQUEST_RESULT)) {
            null -> sendRequest()
            else -> onSuccess(reloadedResult)
        }
    }

    /**
     * Shows loading first, then queries pricing by category id for a deposit, or by list id for an
     * edition or relisting. The other id is passed as null.
     */
    private fun sendRequest() {
        _pageState.value = PageState.AdOptionsLoading
        viewModelScope.launch {
            try {
                val requestResult = when (adOptionsArgs) {
                    // Deposit request
                    is DepositAdOptionsArgs -> adOptionsPricingUseCase
                        .getAdOptionsPricing(
                            userJourney = adOptionsArgs.userJourney,
                            categoryId = adOptionsArgs.categoryId,
                            listId = null,
                            imageList = adOptionsArgs.adImages,
                            preSelectedOptions = adOptionsArgs.preSelectedOptions.orEmpty()
                        )
                    // Edition/Relisting
                    is RegularAdOptionsArgs -> adOptionsPricingUseCase
                        .getAdOptionsPricing(
                            userJourney = adOptionsArgs.userJourney,
                            listId = adOptionsArgs.listId,
                            categoryId = null,
                            imageList = adOptionsArgs.adImages,
                            preSelectedOptions = adOptionsArgs.preSelectedOptions.orEmpty()
                        )
                }
                // Runs on the main dispatcher of viewModelScope, so setting LiveData values
                // directly inside onSuccess is allowed.
                onSuccess(requestResult.exhaustive)
            } catch (cancellation: CancellationException) {
                // Rethrown so that cancelling viewModelScope when the view model is cleared stops
                // the coroutine quietly, instead of being reported as a pricing error.
                throw cancellation
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                // Every other exception ends the request in the error page state and sends the
                // error tracking tag.
                onError(throwable)
            }
        }
    }

    /**
     * Order matters here. pricingId and the derived values are filled before requestResult and
     * PricingSuccess, so an observer reacting to PricingSuccess finds the options and the stored
     * result already in place.
     */
    private fun onSuccess(adOptionPricingContainer: AdOptionsPricingContainer) {
        // Update the pricing id and minimal info for the remote ad
        pricingId = adOptionPricingContainer.pricingId
        _promoBanner.value = getPromoBannerBehavior(adOptionPricingContainer)
        if (isSummaryCardNeeded(adOptionsArgs.userJourney)) {
            // Set to null, not left unchanged, when the pricing result carries no remote ad.
            _adCard.value = adOptionPricingContainer.remoteAd
                ?.let(adSummaryCardUiMapper::toAdSummaryCardUi)
        }
        // Restore options
        val savedOptions = savedInstanceState?.getIntegerArrayList(KEY_SELECTED_OPTIONS)
            ?.map { AdOptionId.values()[it] }

        // Previously selected ids are passed to the mapper, so a restored screen can preselect
        // what the user had chosen. savedOptions is null when there is no saved state.
        options.value = adOptionPricingContainer.options
            .map {
                adOptionPriceUiMapper.toAdOptionsPriceUi(it, savedOptions)
            }
        _cardIllustration.value = getCardIllustration(adOptionPricingContainer)
        requestResult = adOptionPricingContainer
        _pageState.value = PageState.PricingSuccess(getSubmitButtonText(adOptionsArgs.userJourney))
    }

    /**
     * Top-list, featured and urgent illustrations are built from the result's images (empty when
     * there are none). The featured ones also use the local ad's subcategory. Vacation-rental
     * illustrations need no input.
     */
    @VisibleForTesting
    fun getCardIllustration(
        adOptionPricingContainer: AdOptionsPricingContainer
    ): AdOptionsCardsIllustrations {
        val category = adOptionPricingContainer.localAd.subCategoryId
        val adImages = adOptionPricingContainer.images.orEmpty()
        return AdOptionsCardsIllustrations(
            listId = adOptionPricingContainer.remoteAd?.adId,
            vacationRental = illustrationFactory.getVacationRentalsIllustrations(),
            topList = illustrationFactory.getTopListIllustration(adImages),
            featured = illustrationFactory.getFeaturedIllustrations(adImages, category),
            urgent = illustrationFactory.getUrgentIllustrations(adImages)
        )
    }

    /**
     * A missing promo banner maps to NoPromoBanner, so observers always receive a non-null
     * behavior.
     */
    @VisibleForTesting
    fun getPromoBannerBehavior(adOptionPricingContainer: AdOptionsPricingContainer): PromoBannerBehavior =
        adOptionPricingContainer.promoBanner?.let {
            PromoBannerBehavior.HasPromoBanner(adOptionPriceUiMapper.toPromoBannerUi(it))
        } ?: PromoBannerBehavior.NoPromoBanner

    /**
     * Only AD_ACTION and EDITION show the ad summary card, since both refer to an existing remote
     * ad.
     */
    @VisibleForTesting
    fun isSummaryCardNeeded(userJourney: UserJourney) =
        userJourney == UserJourney.AD_ACTION || userJourney == UserJourney.EDITION

    /**
     * Logs the failure, switches to the error page state, and sends the pricing-error tracking
     * tag.
     */
    private fun onError(throwable: Throwable) {
        LBCLogger.getLBCLogger().e(throwable)
        _pageState.value = PageState.AdOptionsError
        trackError()
    }

    /**
     * Both submit outcomes carry the same pricing result that was built from the current
     * selection.
     */
    fun onSubmitError() {
        _submitState.value = SubmitState.SubmitError(adOptionsPricingResult = getPricingResult())
    }

    fun onSubmitSuccess() {
        _submitState.value = SubmitState.SubmitSuccess(adOptionsPricingResult = getPricingResult())
    }

    /**
     * The checkbox state is ignored only when isCgvCheckNeeded holds false. If that mapped value
     * has not been computed yet (null), the box must be checked for the form to be valid.
     */
    fun onSubmit() {
        // Check if the "CGV accepted" checkbox is required. In that case, check with its state.
        _formState.value = if (isCgvCheckNeeded.value == false) {
            FormState.Valid(getPricingResult())
        } else {
            if (_isCgvChecked.value == true) FormState.Valid(getPricingResult()) else FormState.CgvNotChecked
        }
        // Submission is marked pending only for a valid form. CgvNotChecked leaves submitState
        // unchanged.
        if (_formState.value is FormState.Valid) {
            _submitState.value = SubmitState.SubmitPending
        }
    }

    /**
     * Repeats the full request, including the loading state, and ignores any saved state.
     */
    fun retry() {
        sendRequest()
    }

    /**
     * @return the group of interlinked options (e.g. all TOP_LIST, all FEATURED, etc.) that
     * [adOptionId] belongs to.
     */
    private fun getAdOptionsGroup(adOptionId: AdOptionId): List<AdOptionId> = requireNotNull(
        listOf(
            TOPLIST_OPTIONS_ID, FEATURED_OPTIONS_ID, URGENT_OPTIONS_ID, VACATION_RENTALS_OPTIONS_ID
        ).firstOrNull { it.contains(adOptionId) }
    )

    /**
     * Toggles the clicked option and deselects the other visible options of the same group, so
     * that at most one option per group is selected at a time.
     */
    fun toggleAdOption(adOptionId: AdOptionId) {
        // Does nothing before options have been loaded.
        val values = options.value ?: return
        // requireNotNull throws if the id belongs to none of the four groups.
        val group = getAdOptionsGroup(adOptionId)
        // We filter first by group and then by if option is visible
        val filtered = values.filter { it.adOptionId in group }.filter { it.isVisible }
        // Select / deselect current option
        filtered
            .firstOrNull { it.adOptionId == adOptionId }
            ?.let { it.isSelected = !it.isSelected }
        // Reset others
        filtered
            .filterNot { it.adOptionId == adOptionId }
            .onEach { it.isSelected = false }
        // The option objects were changed in place, so the same list is set again to notify
        // observers and recompute every derived list. For example, if A is selected and B is
        // clicked in the same group, B becomes selected and A is cleared. Clicking B again leaves
        // none selected.
        this.options.value = values
    }

    /**
     * Sends the CGV URL resource id chosen by the use case, for the host to open.
     */
    fun onCgvClicked() {
        _navigationEvent.value = NavigationEvent.CgvEvent(adOptionsCgvUseCase.getCgvUrlId())
    }

    fun onCgvChecked(isChecked: Boolean) {
        _isCgvChecked.value = isChecked
    }

    /**
     * Navigates only when payableOptions has a value, which happens only while it is observed.
     */
    fun onPaymentDetailsClicked() {
        val payableOptions = payableOptions.value
        if (payableOptions != null) {
            _navigationEvent.value = NavigationEvent.PaymentDetailsEvent(payableOptions)
        }
    }

    /**
     * Sends nothing until a pricing result exists.
     */
    fun trackPageDisplayed() {
        requestResult?.let { container ->
            dalroTixTracker.sendTagForLoadPage(computeSuccessTrackingData(container))
        }
    }

    /**
     * Called from onError with the pricing-request error status.
     */
    private fun trackError() {
        dalroTixTracker.sendTagForLoadPage(
            computeErrorTrackingData(AdOptionsEditAdTracker.PRICING_REQUEST_ERROR)
        )
    }

    /**
     * Sends the same page-load tag as trackError, but with the unselected-CGV status.
     */
    fun trackErrorCgv() {
        dalroTixTracker.sendTagForLoadPage(
            computeErrorTrackingData(ERROR_STATUS_UNSELECTED_CGV)
        )
    }

    /**
     * Tags come from the tracking tags of the payable options, and options without a tag are
     * dropped. They are null when payableOptions has not been computed.
     */
    private fun computeSuccessTrackingData(adOptionPricingContainer: AdOptionsPricingContainer): DalroTixTrackingData {
        val tags = payableOptions.value?.mapNotNull { it.adOptionId.trackingTag }
        // Tracking data from the arguments is reused with only its tags replaced. Otherwise the
        // data is built from the remote ad's fields, each null when there is no remote ad.
        return when (val dalroTixTrackingData = adOptionsArgs.dalroTixTrackingData) {
            null -> DalroTixTrackingData(
                funnel = adOptionPricingContainer.remoteAd?.adType?.label,
                categoryId = adOptionPricingContainer.remoteAd?.categoryId,
                subCategoryId = adOptionPricingContainer.remoteAd?.subCategoryId,
                tags = tags,
                adTitle = adOptionPricingContainer.remoteAd?.title
            )
            else -> dalroTixTrackingData.copy(tags = tags)
        }
    }

    /**
     * Error data has no funnel or category unless the arguments supply tracking data, in which
     * case only its error field is replaced.
     */
    private fun computeErrorTrackingData(status: String): DalroTixTrackingData =
        when (val dalroTixTrackingData = adOptionsArgs.dalroTixTrackingData) {
            null -> DalroTixTrackingData(
                funnel = null,
                categoryId = null,
                subCategoryId = null,
                error = status
            )
            else -> dalroTixTrackingData.copy(error = status)
        }

    /**
     * Requires a finished onSuccess, because both pricingId and requestResult must be set. The
     * list id is filled only for RegularAdOptionsArgs and is null for a deposit.
     */
    @VisibleForTesting
    fun getPricingResult(): AdOptionsPricingResult {
        return AdOptionsPricingResult(
            pricingId = pricingId,
            selectedOptions = payableOptions.value.orEmpty().map { it.adOptionId },
            listId = adOptionsArgs.let { (it as? RegularAdOptionsArgs)?.listId },
            dalroTixTrackingData = computeSuccessTrackingData(
                adOptionPricingContainer = requireNotNull(requestResult)
            )
        )
    }

    /**
     * Save the needed information.
     */
    fun onSaveInstanceState(outState: Bundle) {
        // Uses the same selected-and-visible filter as payableOptions, but reads options directly,
        // so it works even when payableOptions is not observed.
        options.value?.filter {
            it.isSelected && it.isVisible
        }?.map {
            // Ids are stored as enum ordinals and turned back with AdOptionId.values() in
            // onSuccess. For example, ordinal 2 maps back to values()[2], so the order of the enum
            // constants must stay the same between saving and restoring.
            it.adOptionId.ordinal
        }?.run {
            outState.putIntegerArrayList(KEY_SELECTED_OPTIONS, ArrayList(this))
        }
        // Written even when null, in which case a later restore falls back to a new request.
        outState.putParcelable(KEY_REQUEST_RESULT, requestResult)
    }

    /**
     * Stores the saved state, read in [onViewModelInit] to restore the previous pricing result
     * and the selected options.
     */
    fun setSavedInstanceState(savedState: Bundle?) {
        // Must be called before onViewModelInit, which reads this bundle.
        this.savedInstanceState = savedState
    }

    /**
     * Because the when is used as an expression, it must cover every UserJourney value. INSERTION
     * and AD_ACTION share the same text.
     */
    @VisibleForTesting
    fun getSubmitButtonText(userJourney: UserJourney): TextResource =
        when (userJourney) {
            UserJourney.INSERTION -> TextResource.fromStringId(R.string.adoptions_submit_no_options)
            UserJourney.EDITION -> TextResource.fromStringId(R.string.adoptions_submit_edit_no_options)
            UserJourney.PROLONG -> TextResource.fromStringId(R.string.adoptions_submit_prolong_no_options)
            UserJourney.AD_ACTION -> TextResource.fromStringId(R.string.adoptions_submit_no_options)
        }

    /**
     * Disposes the RxJava container together with the view model.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * One-off navigation requests: open the CGV page, or show the details of the payable options.
     */
    sealed class NavigationEvent {
        data class CgvEvent(@StringRes val cguUrlResId: Int) : NavigationEvent()
        data class PaymentDetailsEvent(val selectedOptions: List<AdOptionsPriceUi>) : NavigationEvent()
    }

    sealed class PageState {
        data class PricingSuccess(val submitButtonText: TextResource) : PageState()
        object AdOptionsLoading : PageState()
        object AdOptionsError : PageState()
    }

    /**
     * Outcome of a submission. Success and error both carry the pricing result that was submitted.
     */
    sealed class SubmitState {
        class SubmitSuccess(val adOptionsPricingResult: AdOptionsPricingResult) : SubmitState()
        object SubmitPending : SubmitState()
        class SubmitError(val adOptionsPricingResult: AdOptionsPricingResult) : SubmitState()
    }

    /**
     * Result of onSubmit's checkbox validation. Only Valid carries a pricing result.
     */
    sealed class FormState {
        object CgvNotChecked : FormState()
        data class Valid(val adOptionsPricingResult: AdOptionsPricingResult) : FormState()
    }

    /**
     * Lets observers tell a missing banner apart from one that has not been computed yet.
     */
    sealed class PromoBannerBehavior {
        object NoPromoBanner : PromoBannerBehavior()
        class HasPromoBanner(val promoBannerUi: PromoBannerUi) : PromoBannerBehavior()
    }

    /**
     * ShowPricingSummary is chosen when the payable total is above zero or the journey is
     * AD_ACTION. Otherwise ShowScrollableValidationButton is chosen.
     */
    sealed class BottomBarBehavior {
        object ShowPricingSummary : BottomBarBehavior()
        object ShowScrollableValidationButton : BottomBarBehavior()
    }

    /**
     * Bundle keys used by onSaveInstanceState and read back in onViewModelInit and onSuccess, plus
     * the status sent by trackErrorCgv.
     */
    companion object {
        private const val KEY_SELECTED_OPTIONS = "key_selected_options"

        private const val KEY_REQUEST_RESULT = "key_request_result"

        private const val ERROR_STATUS_UNSELECTED_CGV = "unselected_cgv"
    }
}
