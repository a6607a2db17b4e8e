/*
 * Runs a step-by-step ad deposit flow by keeping the current deposit in NewDepositUseCase and
 * turning NewDepositNavigator's callbacks into one-shot NavigationEvents for the screen. On
 * creation it either registers a fresh deposit or one restored from a Bundle, then builds the
 * navigator with the same Bundle. Page callbacks report validated steps to the navigator, which
 * calls back through NavigationListener to show pages, loaders, errors or exits. Validate, submit
 * and payment checks share one Disposable, so starting one cancels any still pending. The Factory
 * must receive the saved Bundle before create runs, and onSaveInstanceState writes what init later
 * reads back.
 */
package fr.ixvator.feature.newdeposit.activity

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.crashlytics.android.Crashlytics
import fr.ixvator.dalrotix.entities.DepositSubmitErrors
import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.dalrotix.usecases.NewDepositUseCase
import fr.ixvator.common.extensions.reactivex.disposeIfNeeded
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.utils.NetworkUtils
import fr.ixvator.feature.dalrotix.common.navigation.NavigationEvent
import fr.ixvator.feature.newdeposit.tracking.DepositCongratulationTracker
import fr.ixvator.feature.newdeposit.usecase.DepositFieldsUseCase
import fr.ixvator.premium.models.AdOptionsPricingResult
import fr.ixvator.repositories.common.models.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.sentry.Sentry
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class NewDepositViewModel @Inject constructor(
    private val depositUseCase: NewDepositUseCase,
    private val depositTracker: DepositCongratulationTracker,
    fieldsUseCase: DepositFieldsUseCase,
    savedInstanceState: Bundle?
) : ViewModel(), NewDepositNavigator.NavigationListener {

    /**
     * Random per instance and used as the key to create, set and destroy the deposit in the use
     * case, so a recreated ViewModel gets a new id even when it reuses the saved deposit.
     */
    private val id: UUID = UUID.randomUUID()

    private val navigator: NewDepositNavigator

    /**
     * Shared by validateOrSubmit, backFromPayment and closePayment; each disposes the previous
     * subscription before storing its own.
     */
    private var disposable: Disposable? = null

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: SingleLiveEvent<NavigationEvent> = _navigationEvent

    init {
        // Null both on first launch (no Bundle) and when the Bundle holds nothing under the key;
        // either case starts a new empty deposit.
        val newAdDeposit: NewAdDeposit? = savedInstanceState?.getParcelable(KEY_NEW_AD_DEPOSIT)
        if (newAdDeposit == null) {
            depositUseCase.createNewAdDeposit(id)
        } else {
            depositUseCase.setCurrentAdDeposit(id, newAdDeposit)
        }
        // Created only after the use case holds the current deposit, and given the same Bundle
        // that onSaveInstanceState passed to the navigator.
        navigator = NewDepositNavigator(depositUseCase, fieldsUseCase, this, savedInstanceState)
    }

    /**
     * Starts the navigation, which may resume from the state restored by the navigator.
     */
    fun startNewDeposit() {
        navigator.startNavigation()
    }

    fun onCategoryValidated() {
        navigator.onStepValidated(NewDepositNavigator.DepositStep.Category)
    }

    /**
     * Skipping and uploading a photo both validate the Photo step, so the navigator moves on the
     * same way.
     */
    fun onPhotoSkipped() {
        navigator.onStepValidated(NewDepositNavigator.DepositStep.Photo)
    }

    fun onPhotoUploaded() {
        navigator.onStepValidated(NewDepositNavigator.DepositStep.Photo)
    }

    fun onCriteriasValidated() {
        navigator.onStepValidated(NewDepositNavigator.DepositStep.Criterias)
    }

    fun onDescriptionValidated() {
        navigator.onStepValidated(NewDepositNavigator.DepositStep.Description)
    }

    fun onLocationValidated() {
        navigator.onStepValidated(NewDepositNavigator.DepositStep.Location)
    }

    fun onPriceValidated() {
        navigator.onStepValidated(NewDepositNavigator.DepositStep.Price)
    }

    fun onContactValidated() {
        navigator.onStepValidated(NewDepositNavigator.DepositStep.Contact)
    }

    fun onAdOptionsValidated(adOptionsPricingResult: AdOptionsPricingResult) {
        // The chosen options and pricing id are written onto the current deposit before the
        // navigator advances; the step flag is true only if at least one option was selected, so
        // an empty list gives AdOptions(false).
        val currentAdDeposit = depositUseCase.getCurrentAdDeposit()
        currentAdDeposit.adOptions = adOptionsPricingResult.selectedOptions
        currentAdDeposit.pricingId = adOptionsPricingResult.pricingId
        navigator.onStepValidated(NewDepositNavigator.DepositStep.AdOptions(adOptionsPricingResult.selectedOptions.isNotEmpty()))
    }

    // NewDepositNavigator.NavigationListener

    override fun validateDeposit() {
        validateOrSubmit(true)
    }

    override fun submitDeposit() {
        validateOrSubmit(false)
    }

    /**
     * True runs depositUseCase.validate(), false runs submit(); both streams share the same
     * success, loading and error handling below.
     */
    private fun validateOrSubmit(isValidate: Boolean) {
        disposable.disposeIfNeeded()
        disposable = (if (isValidate) depositUseCase.validate() else depositUseCase.submit())
                // has to be called on the UI thread for the subscribe to be treated on the UI Thread.
                .observeOn(AndroidSchedulers.mainThread())
                // called when completed or when error received
                .doFinally { hideLoader() }
                .subscribe(
                        { resource ->
                            when (resource) {
                                is Resource.Success -> {
                                    // The loader is hidden right away on success, because
                                    // doFinally runs only once the stream completes, fails or is
                                    // disposed.
                                    _navigationEvent.value = NavigationEvent.HideRequestLoaderEvent
                                    if (isValidate) {
                                        navigator.onDepositValidated()
                                    } else {
                                        navigator.onDepositSubmitted(resource.data)
                                    }
                                }
                                is Resource.Loading -> showLoader()
                                is Resource.Error -> {
                                    // Errors carrying per-page details send the user back to those
                                    // pages; an error with no data or no pagesErrors falls back to
                                    // the generic error path.
                                    val pagesErrors = resource.data?.pagesErrors
                                    if (pagesErrors == null) {
                                        navigator.onGenericErrorReceivedAfterSubmit()
                                    } else {
                                        navigator.onErrorReceivedAfterSubmit(pagesErrors)
                                    }
                                    Timber.w("Error received from AdDeposit.Submit : ${resource.message}")
                                }
                            }
                        },
                        { throwable ->
                            navigator.onGenericErrorReceivedAfterSubmit(throwable)
                            // The reported Throwable holds only the message text, not the original
                            // exception as its cause.
                            val internalError = Throwable("Generic error received from AdDeposit.Submit : ${throwable.message}")
                            Timber.e(internalError)
                            Crashlytics.logException(internalError)
                            Sentry.capture(internalError)
                        }
                )
    }

    fun onExitButtonClicked() {
        // Only asks for confirmation; the deposit is left through onUserExitRequestConfirmed.
        _navigationEvent.value = NavigationEvent.ShowExitWarningEvent
    }

    fun onExitButtonClickedFromPayment() {
        navigator.onPaymentClosed()
    }

    fun onExitFinishedDepositClicked() {
        exitDeposit()
    }

    fun onUserExitRequestConfirmed() {
        exitDeposit()
    }

    override fun onCleared() {
        super.onCleared()
        // Both the navigator's subscriptions and this class's shared one are disposed so no
        // callback reaches a cleared ViewModel.
        navigator.clearDisposables()
        disposable.disposeIfNeeded()
    }

    fun onNewDepositClicked() {
        // Drops the deposit stored under this id, resets the navigator's steps and asks the
        // activity to restart; also used after a payment is accepted.
        depositUseCase.destroyNewAdDeposit(id)
        navigator.resetDeposit()
        _navigationEvent.value = NavigationEvent.ResetDepositActivityEvent
    }

    /**
     * Each page event carries submitErrors so the page can show server errors; the AdOptions,
     * Payment and Congratulation events do not use it.
     */
    override fun displayNextStep(step: NewDepositNavigator.DepositStep, submitErrors: DepositSubmitErrors?) {
        when (step) {
            is NewDepositNavigator.DepositStep.Category -> _navigationEvent.value = NavigationEvent.NavigateToPageEvent.NavigateToCategoryEvent(submitErrors)
            is NewDepositNavigator.DepositStep.Photo -> _navigationEvent.value = NavigationEvent.NavigateToPageEvent.NavigateToPhotoEvent(submitErrors)
            is NewDepositNavigator.DepositStep.Criterias -> _navigationEvent.value = NavigationEvent.NavigateToPageEvent.NavigateToCriteriasEvent(submitErrors)
            is NewDepositNavigator.DepositStep.Description -> _navigationEvent.value = NavigationEvent.NavigateToPageEvent.NavigateToDescriptionEvent(submitErrors)
            is NewDepositNavigator.DepositStep.Location -> _navigationEvent.value = NavigationEvent.NavigateToPageEvent.NavigateToLocationEvent(submitErrors)
            is NewDepositNavigator.DepositStep.Price -> _navigationEvent.value = NavigationEvent.NavigateToPageEvent.NavigateToPriceEvent(submitErrors)
            is NewDepositNavigator.DepositStep.Contact -> _navigationEvent.value = NavigationEvent.NavigateToPageEvent.NavigateToContactEvent(submitErrors)
            is NewDepositNavigator.DepositStep.AdOptions -> {
                // Category must already be set on the deposit, or the !! throws; the last argument
                // is true when additionalPhotosCount is above zero, for example 2 gives true and 0
                // gives false.
                val currentAdDeposit = depositUseCase.getCurrentAdDeposit()
                _navigationEvent.value = NavigationEvent.NavigateToAdOptionsEvent(
                        currentAdDeposit.category!!.id,
                        currentAdDeposit.photosToSubmitCount,
                        DepositTrackMapper.toTracking(currentAdDeposit),
                        currentAdDeposit.additionalPhotosCount > 0
                )
            }
            is NewDepositNavigator.DepositStep.Payment -> _navigationEvent.value = NavigationEvent.NavigateToPaymentEvent(
                    step.orderId,
                    DepositTrackMapper.toTracking(depositUseCase.getCurrentAdDeposit()))
            is NewDepositNavigator.DepositStep.Congratulation -> _navigationEvent.value = NavigationEvent.NavigateToCongratulationEvent
        }
    }

    override fun navigateToLegacyDeposit() {
        _navigationEvent.value = NavigationEvent.NavigateToLegacyEvent(depositUseCase.getCurrentAdDeposit())
    }

    override fun displayGenericError(error: Throwable?) {
        // The network flag is false for a null error and true only when NetworkUtils classifies
        // the error as a network exception.
        _navigationEvent.value = NavigationEvent.DisplayGenericErrorEvent(error != null && NetworkUtils.isNetworkErrorException(error))
    }

    fun onBackPressed() {
        navigator.onBackPressed()
    }

    override fun backOnPreviousStep() {
        _navigationEvent.value = NavigationEvent.NavigateOnPreviousPageEvent
    }

    override fun showExitWarning() {
        _navigationEvent.value = NavigationEvent.ShowExitWarningEvent
    }

    override fun exitDeposit() {
        _navigationEvent.value = NavigationEvent.ExitDepositEvent
    }

    override fun backFromCongratulation() {
        // The back-to-home tag is sent with the current deposit before the exit event.
        depositTracker.sendBackToHomeTag(depositUseCase.getCurrentAdDeposit())
        exitDeposit()
    }

    override fun backFromPayment(orderId: String) {
        disposable.disposeIfNeeded()
        // Accepted payment starts a new deposit; a refused payment or a failed check returns to
        // the previous page.
        disposable = depositUseCase.isPaymentAccepted(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { isAccepted ->
                            if (isAccepted) {
                                onNewDepositClicked()
                            } else {
                                backOnPreviousStep()
                            }
                        },
                        { throwable ->
                            Timber.e(throwable)
                            Crashlytics.logException(throwable)
                            Sentry.capture(throwable)
                            backOnPreviousStep()
                        }
                )
    }

    override fun closePayment(orderId: String) {
        disposable.disposeIfNeeded()
        // Accepted payment exits; a refused one shows the exit warning; a failed check exits
        // directly.
        disposable = depositUseCase.isPaymentAccepted(orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { isAccepted ->
                            if (isAccepted) {
                                exitDeposit()
                            } else {
                                onExitButtonClicked()
                            }
                        },
                        { throwable ->
                            Timber.e(throwable)
                            Crashlytics.logException(throwable)
                            Sentry.capture(throwable)
                            exitDeposit()
                        }
                )
    }

    override fun showLoader() {
        // Goes through the public alias, which is the same SingleLiveEvent object as
        // _navigationEvent.
        navigationEvent.value = NavigationEvent.ShowRequestLoaderEvent
    }

    override fun hideLoader() {
        navigationEvent.value = NavigationEvent.HideRequestLoaderEvent
    }

    fun onSaveInstanceState(outState: Bundle) {
        // The deposit is saved under KEY_NEW_AD_DEPOSIT and the navigator adds its own state to
        // the same Bundle; init reads both back through the Factory.
        outState.putParcelable(KEY_NEW_AD_DEPOSIT, depositUseCase.getCurrentAdDeposit())
        navigator.onSaveInstanceState(outState)
    }

    class Factory @Inject constructor(
        private val depositUseCase: NewDepositUseCase,
        private val fieldsUseCase: DepositFieldsUseCase,
        private val depositTracker: DepositCongratulationTracker
    ) : ViewModelProvider.Factory {

        /**
         * Has to be assigned before ViewModelProvider calls create; left null, the ViewModel
         * starts a new deposit instead of restoring one.
         */
        var savedInstanceState: Bundle? = null

        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // The cast is unchecked: whatever modelClass is requested, a NewDepositViewModel is
            // returned.
            @Suppress("UNCHECKED_CAST")
            return NewDepositViewModel(depositUseCase, depositTracker, fieldsUseCase, savedInstanceState) as T
        }
    }

    companion object {
        /**
         * Shared by onSaveInstanceState and init, so both must use this same key.
         */
        const val KEY_NEW_AD_DEPOSIT = "key_new_ad_deposit"
    }

}
