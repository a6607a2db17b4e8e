/*
 * Drives the edit flow's screens by keeping a stack of navigation steps and publishing navigation
 * and edit events to observers. On creation it opens an edit session for the ad with a random UUID
 * and pushes the summary step. Validation and submission run through EditUseCase on Rx, with
 * results observed on the main thread. A successful validation pushes the ad options step, and a
 * successful submit pushes the payment step. One disposable field holds the current request, and
 * each new request disposes the previous one.
 */
package fr.ixvator.feature.dalrotix.edit.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.crashlytics.android.Crashlytics
import fr.ixvator.common.extensions.reactivex.disposeIfNeeded
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.extensions.securePop
import fr.ixvator.feature.dalrotix.edit.navigation.NavigationEvent
import fr.ixvator.feature.dalrotix.edit.navigation.NavigationStep
import fr.ixvator.feature.dalrotix.edit.navigation.NavigationStep.AdOptionsStep
import fr.ixvator.feature.dalrotix.edit.navigation.NavigationStep.EditSummaryStep
import fr.ixvator.feature.dalrotix.edit.navigation.NavigationStep.PaymentStep
import fr.ixvator.feature.dalrotix.edit.navigation.toNavigationStep
import fr.ixvator.feature.dalrotix.edit.ui.models.EditStatus
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.dalrotix.edit.usecases.EditUseCase
import fr.ixvator.premium.models.AdOptionsPricingResult
import fr.ixvator.repositories.common.models.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.sentry.Sentry
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

class EditNavigationViewModel @Inject constructor(
    private val adId: String,
    private val editUseCase: EditUseCase,
) : ViewModel() {

    // ------------------------------------------------------------------------------------------------
    // region : properties
    // ------------------------------------------------------------------------------------------------

    private var disposable: Disposable? = null
    /**
     * The last entry is the current step: forward appends, back pops, and goBack reads the top to
     * choose its behaviour.
     */
    private val stepHistory = arrayListOf<NavigationStep>()

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent
    private val _editEvent = SingleLiveEvent<EditEvent>()
    val editEvent: LiveData<EditEvent>
        get() = _editEvent

    /**
     * Created once per ViewModel instance and passed only to createAdEdit, so the whole edit
     * session shares one id.
     */
    private val uuid = UUID.randomUUID()

    // ------------------------------------------------------------------------------------------------
    // endregion : properties
    // ------------------------------------------------------------------------------------------------

    // region : navigation interface ----------------------------------------------------------------

    init {
        // Property initializers run before this block, so stepHistory and uuid already exist here,
        // and the summary step becomes the first history entry.
        editUseCase.createAdEdit(adId, uuid)
        forward(EditSummaryStep(adId))
    }

    fun navigateToPage(page: Page) = forward(page.toNavigationStep())

    // Validating a single page only returns to the previous step
    @Suppress("UNUSED_PARAMETER")
    fun validatePage(page: Page) = back()

    /**
     * On an empty history lastOrNull is null, which falls through to back(), while on the payment
     * step the payment status is checked instead of simply popping.
     */
    fun goBack() = when (val step = stepHistory.lastOrNull()) {
        is PaymentStep -> closeEditFromPayment(step.orderId)
        else -> back()
    }

    fun validateEdit() {
        // Disposing first keeps only one validate, submit or payment check subscription alive, so
        // a stale result cannot navigate.
        disposable.disposeIfNeeded()
        // Results are observed on the main thread because the callbacks set LiveData values with
        // .value.
        disposable = editUseCase.validate()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onValidateDone, ::onValidateOrSubmitException)
    }

    fun submitEdit(adOptionsPricingResult: AdOptionsPricingResult) {
        // The pricing is always applied, but without a payment the method returns here without
        // submitting, navigating or disposing the current request.
        editUseCase.applyAdOptionsPricingResult(adOptionsPricingResult)
        if (!editUseCase.hasPayment()) return
        disposable.disposeIfNeeded()
        disposable = editUseCase.submit(adId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onSubmitDone, ::onValidateOrSubmitException)
    }

    fun exitEdit() {
        _editEvent.value = EditEvent.ExitEdit
    }

    fun closeEditFromPayment(orderId: String) {
        disposable.disposeIfNeeded()
        // If the payment is accepted the edit exits, otherwise the payment step is popped. If the
        // check itself fails, the error is logged and reported and the edit still exits.
        disposable = editUseCase.isPaymentAccepted(orderId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isPaymentAccepted -> if (isPaymentAccepted) exitEdit() else back() },
                {
                    // Caught payment status issue: log and exit
                    Timber.e(it)
                    Crashlytics.logException(it)
                    Sentry.capture(it)
                    exitEdit()
                }
            )
    }

    // endregion : navigation interface -------------------------------------------------------------

    // region : validate edit -----------------------------------------------------------------------

    private fun onValidateDone(resource: Resource<EditStatus.Validation>) =
        onValidateOrSubmitDone(resource) {
            // The options step is pushed only when the resource is a Success, with arguments read
            // from the use case at that moment.
            forward(AdOptionsStep(editUseCase.getAdOptionsArguments()))
        }

    // endregion : validate edit --------------------------------------------------------------------

    // region : submit edit -------------------------------------------------------------------------

    private fun onSubmitDone(resource: Resource<EditStatus.Submit>) =
        onValidateOrSubmitDone(resource) {
            // SubmitSuccess is emitted before the payment step is pushed, and that step takes the
            // order id from the Submit status.
            _editEvent.value = EditEvent.SubmitSuccess
            forward(PaymentStep(it.orderId, editUseCase.getTrackingData()))
        }

    // endregion : submit edit ----------------------------------------------------------------------

    // region : on validate or submit done ----------------------------------------------------------

    // Errors are logged and reported to observers as a generic error
    private fun onValidateOrSubmitException(exception: Throwable) {
        Timber.e(exception)
        // isNetworkError is true for IOException and its subclasses, and false for every other
        // failure.
        _editEvent.value = EditEvent.GenericError(exception is IOException)
    }

    private fun <S : EditStatus> onValidateOrSubmitDone(
        resource: Resource<S>,
        onSuccess: (S) -> Unit,
    ) {
        // Loading does nothing and Error only logs its message, so in both cases no navigation or
        // event follows.
        when (resource) {
            is Resource.Success -> onSuccess(resource.data)
            is Resource.Loading -> Unit
            is Resource.Error -> {
                resource.data?.pagesErrors
                Timber.w("Error: ${resource.message}")
            }
        }
    }

    // endregion : on validate or submit done -------------------------------------------------------

    // region : navigate ----------------------------------------------------------------------------

    private fun forward(navigationStep: NavigationStep) {
        // The step is recorded before the event is sent, so a later back() pops the step that was
        // just shown.
        stepHistory.add(navigationStep)
        _navigationEvent.value = NavigationEvent.GoForward(navigationStep)
    }

    private fun back() {
        stepHistory.securePop()
        // Example: with history [summary, options], back leaves [summary] and sends
        // GoBack(summary). When the history ends up empty, GoBack carries null.
        stepHistory.lastOrNull().also { _navigationEvent.value = NavigationEvent.GoBack(it) }
    }

    // endregion : navigate -------------------------------------------------------------------------

    // ------------------------------------------------------------------------------------------------
    // region : ViewModel override
    // ------------------------------------------------------------------------------------------------

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending callbacks from emitting events after the ViewModel is
        // cleared.
        disposable.disposeIfNeeded()
    }

    // ------------------------------------------------------------------------------------------------
    // endregion : ViewModel override
    // ------------------------------------------------------------------------------------------------

    // ------------------------------------------------------------------------------------------------
    // region : Factory
    // ------------------------------------------------------------------------------------------------

    class Factory @Inject constructor(
        private val editUseCase: EditUseCase,
    ) : ViewModelProvider.Factory {

        /**
         * It must be set before create is called, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adId: String

        /**
         * modelClass is not checked, so this factory always builds an EditNavigationViewModel,
         * whatever class is requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            EditNavigationViewModel(adId, editUseCase) as T
    }

    // ------------------------------------------------------------------------------------------------
    // endregion : Factory
    // ------------------------------------------------------------------------------------------------

    sealed class EditEvent {
        object SubmitSuccess : EditEvent()
        object ExitEdit : EditEvent()
        /**
         * It lets observers tell network failures, meaning IOException, apart from other errors.
         */
        class GenericError(val isNetworkError: Boolean) : EditEvent()
    }
}
