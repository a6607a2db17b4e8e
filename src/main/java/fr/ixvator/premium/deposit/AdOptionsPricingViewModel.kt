/*
 * Loads priced ad options for an ad, lets the user toggle them, applies the CGV checkbox rule and
 * builds the pricing result to submit. Building the ViewModel starts the fetch, and onSuccess
 * fills every option LiveData before setting the page state to Success. Toggling an option changes
 * the shared option objects and then re-emits the main set, so the selected and payable lists are
 * derived again. onSubmit turns the CGV rule and the payable options into a form state. The caller
 * then reports the outcome through onSubmitSuccess or onSubmitError.
 */
package fr.ixvator.premium.deposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.premium.TrackerFactory
import fr.ixvator.premium.common.toUi
import fr.ixvator.premium.models.AdCardUi
import fr.ixvator.premium.models.AdOptionsArgs
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.models.AdOptionsPricingContainer
import fr.ixvator.premium.models.AdOptionsPricingResult
import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.DalroTixTrackingData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

/**
 * Instances come from Factory, which picks the tracker from the args' userJourney.
 */
class AdOptionsPricingViewModel(
    val adOptionsPricingUseCase: AdOptionsPricingUseCase,
    var adOptionsArgs: AdOptionsArgs,
    var dalroTixTracker: DalroTixTracker
) :
    ViewModel() {

    /**
     * Only onSuccess sets this. getPricingResult reads it, so calling onSubmit or onSubmitError
     * before a successful load throws.
     */
    lateinit var pricingId: String
    private lateinit var disposable: Disposable
    /**
     * Kept so that retry can subscribe again to the same pipeline, including its loading-state
     * side effect.
     */
    private lateinit var single: Single<AdOptionsPricingContainer>
    /**
     * Read once when the ViewModel is built.
     */
    private val isCgvCheckboxRequired = adOptionsPricingUseCase.isCgvCheckboxRequired()

    private val _pageState: MutableLiveData<PageState> = MutableLiveData()
    val pageState: LiveData<PageState>
        get() = _pageState

    /**
     * Holds the same objects that updateSelection changes in place. Re-assigning this set to
     * _options is what notifies observers.
     */
    private var optionsList: Set<AdOptionsPriceUi> = emptySet()
    private val _options: MutableLiveData<Set<AdOptionsPriceUi>> = MutableLiveData()
    val options: LiveData<Set<AdOptionsPriceUi>>
        get() = _options
    /**
     * Selected options include disabled ones. Payable options exclude them, so a selected but
     * disabled option appears only here.
     */
    val selectedOptions: LiveData<List<AdOptionsPriceUi>> = Transformations.map(_options) { options -> options.filter { it.isSelected } }
    val payableOptions: LiveData<List<AdOptionsPriceUi>> = Transformations.map(_options) { options -> options.filter { it.isSelected && it.isEnabled } }

    private val _topListOptions: MutableLiveData<List<AdOptionsPriceUi>> = MutableLiveData()
    val topListOptions: LiveData<List<AdOptionsPriceUi>>
        get() = _topListOptions
    private val _featuredOptions: MutableLiveData<List<AdOptionsPriceUi>> = MutableLiveData()
    val featuredOptions: LiveData<List<AdOptionsPriceUi>>
        get() = _featuredOptions
    private val _urgentOptions: MutableLiveData<List<AdOptionsPriceUi>> = MutableLiveData()
    val urgentOptions: LiveData<List<AdOptionsPriceUi>>
        get() = _urgentOptions

    private val _daysBeforeExpiration: MutableLiveData<Int?> = MutableLiveData()
    val daysBeforeExpiration: LiveData<Int?>
        get() = _daysBeforeExpiration

    private val _cgvEvent = SingleLiveEvent<String>()
    val cgvEvent: LiveData<String>
        get() = _cgvEvent

    private val _paymentDetailsEvent = SingleLiveEvent<List<AdOptionsPriceUi>>()
    val paymentDetailsEvent: LiveData<List<AdOptionsPriceUi>>
        get() = _paymentDetailsEvent

    /**
     * True only when the use case requires the checkbox and at least one option is payable. Like
     * any Transformations.map, its value stays current only while observed, and onSubmit treats
     * null as needing the check.
     */
    val isCgvCheckNeeded: LiveData<Boolean> =
        Transformations.map(payableOptions) { list -> isCgvCheckboxRequired && list.isNotEmpty() }
    private val _isCgvChecked: MutableLiveData<Boolean> = MutableLiveData()

    private val _formState: SingleLiveEvent<FormState> = SingleLiveEvent()
    val formState: LiveData<FormState>
        get() = _formState

    private val _isSubmitting: MutableLiveData<Boolean> = MutableLiveData()
    val isSubmitting: LiveData<Boolean>
        get() = _isSubmitting

    private val _adCard = MutableLiveData<AdCardUi>()
    val adCard: LiveData<AdCardUi>
        get() = _adCard

    /**
     * Loading starts as soon as the factory creates the ViewModel.
     */
    init {
        this.fetchAdOptions()
    }

    /**
     * Get ad options pricing
     */
    fun fetchAdOptions() {
        // Results are observed on the main thread because the callbacks set LiveData values. The
        // loading state is emitted on every subscription, including retries.
        single = adOptionsPricingUseCase.getAdOptionsPricing(
            adOptionsArgs.categoryId,
            adOptionsArgs.userJourney,
            adOptionsArgs.adId,
            adOptionsArgs.photoCount,
            adOptionsArgs.preSelectedOptions
        )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { _pageState.value = PageState.AdOptionsLoading }
        // onCleared disposes whichever subscription was stored here last.
        disposable = single.subscribe(this::onSuccess, this::onError)
    }

    private fun onSuccess(adOptionPricingContainer: AdOptionsPricingContainer) {
        pricingId = adOptionPricingContainer.pricingId
        _daysBeforeExpiration.value = adOptionPricingContainer.daysBeforeExpiration

        // Converting to a Set merges options that are equal under AdOptionsPriceUi's equality.
        optionsList = adOptionPricingContainer.options.map { it.toUi(adOptionsPricingUseCase.isUserPart()) }.toSet()
        _options.value = optionsList

        _topListOptions.value = adOptionPricingContainer.topListOptions.map { it.toUi(adOptionsPricingUseCase.isUserPart()) }
        _featuredOptions.value = adOptionPricingContainer.featuredOptions.map { it.toUi(adOptionsPricingUseCase.isUserPart()) }
        _urgentOptions.value = adOptionPricingContainer.urgentOptions.map { it.toUi(adOptionsPricingUseCase.isUserPart()) }

        val ad = adOptionPricingContainer.ad

        // The card is set only when the args ask for it and the response contains an ad. Otherwise
        // adCard stays empty.
        if (adOptionsArgs.displayAdCard && ad != null) {
            _adCard.value = AdCardUi(ad.title, ad.price, ad.adType, ad.category, ad.images)
        }

        // Set last, so observers of Success already see the filled lists.
        _pageState.value = PageState.Success
    }

    private fun onError(throwable: Throwable) {
        Timber.e(throwable)
        _pageState.value = PageState.AdOptionsError
    }

    /**
     * Carries the current pricing result and ends the submitting state.
     */
    fun onSubmitError() {
        _pageState.value = PageState.SubmitError(getPricingResult())
        _isSubmitting.value = false
    }

    fun onSubmitSuccess() {
        _pageState.value = PageState.Success
        _isSubmitting.value = false
    }

    /**
     * Validates the form (CGV checkbox) and flags the submission when valid
     */
    fun onSubmit() {
        // Cases are checked in order. If no check is needed, the form is valid whatever the
        // checkbox says. Otherwise the checkbox must be true, and an unset checkbox counts as
        // unchecked.
        _formState.value = when {
            isCgvCheckNeeded.value == false -> FormState.Valid(getPricingResult())
            _isCgvChecked.value == true -> FormState.Valid(getPricingResult())
            else -> FormState.CgvNotChecked
        }

        // True only for Valid. The caller must later call onSubmitSuccess or onSubmitError to
        // clear it.
        _isSubmitting.value = _formState.value is FormState.Valid
    }

    fun retry() {
        // retry(1) resubscribes once after a failure, so there are at most two attempts before
        // onError runs.
        disposable = single.retry(1).subscribe(this::onSuccess, this::onError)
    }

    /**
     * Notifies that a new option has been selected
     * @param adOptionsPriceUi the option selected
     */
    fun addSelectedOption(adOptionsPriceUi: AdOptionsPriceUi) {
        updateSelection(adOptionsPriceUi, true)
    }

    /**
     * Notifies that an option has been unselected
     * @param adOptionsPriceUi the option unselected
     */
    fun removeSelectedOption(adOptionsPriceUi: AdOptionsPriceUi) {
        updateSelection(adOptionsPriceUi, false)
    }

    private fun updateSelection(adOptionsPriceUi: AdOptionsPriceUi, isSelected: Boolean) {
        // Each list was mapped separately, so an id can match a different object in each list. The
        // first match per list is updated. Only _options is re-emitted.
        listOf(optionsList, _topListOptions.value, _featuredOptions.value, _urgentOptions.value).forEach { options ->
            options?.firstOrNull { it.adOptionId == adOptionsPriceUi.adOptionId }?.isSelected = isSelected
        }
        _options.value = optionsList
    }

    fun onCgvClicked(cgvUrl: String) {
        _cgvEvent.value = cgvUrl
    }

    fun onCgvChecked(isChecked: Boolean) {
        _isCgvChecked.value = isChecked
    }

    /**
     * This is null if payableOptions has no observer.
     */
    fun onPaymentDetailsClicked() {
        _paymentDetailsEvent.value = payableOptions.value
    }

    fun trackPageDisplayed() {
        adOptionsArgs.dalroTixTrackingData?.let { data: DalroTixTrackingData ->
            dalroTixTracker.sendTagForLoadPage(data)
        }
    }

    fun trackErrorCgv() {
        // Sends the load-page tag again with moduleType replaced, only when tracking data exists.
        adOptionsArgs.dalroTixTrackingData?.let { data: DalroTixTrackingData ->
            data.copy(moduleType = "unselected_cgv")?.let { tracker: DalroTixTrackingData ->
                dalroTixTracker.sendTagForLoadPage(tracker)
            }
        }
    }

    /**
     * Example: A (selected, enabled), B (selected, disabled) and C (unselected) give ids [A]. A
     * null payable list gives an empty list.
     */
    private fun getPricingResult() = AdOptionsPricingResult(pricingId, payableOptions.value?.filter { it.isEnabled }?.map { it.adOptionId }.orEmpty())

    override fun onCleared() {
        super.onCleared()
        // The disposable is always assigned here, because init runs fetchAdOptions.
        disposable.dispose()
    }

    /**
     * Success covers both a finished load and a successful submit.
     */
    sealed class PageState {
        object Success : PageState()
        object AdOptionsLoading : PageState()
        object AdOptionsError : PageState()
        class SubmitError(val adOptionsPricingResult: AdOptionsPricingResult) : PageState()
    }

    sealed class FormState {
        class Valid(val adOptionsPricingResult: AdOptionsPricingResult) : FormState()
        object CgvNotChecked : FormState()
    }

    /**
     * adOptionsArgs must be set before create is called.
     */
    class Factory @Inject constructor(
        private val adOptionsPricingUseCase: AdOptionsPricingUseCase,
        private val trackerFactory: TrackerFactory
    ) : ViewModelProvider.Factory {

        lateinit var adOptionsArgs: AdOptionsArgs

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // create ignores modelClass and casts the result to T.
            return AdOptionsPricingViewModel(adOptionsPricingUseCase, adOptionsArgs, trackerFactory.create(adOptionsArgs.userJourney)) as T
        }
    }
}
