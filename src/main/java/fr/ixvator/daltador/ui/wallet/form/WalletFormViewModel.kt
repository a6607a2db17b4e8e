/*
 * Runs a wallet creation form. The submitted first and last name go through a validation flow.
 * Each result becomes a field error event, or on success a wallet creation reported as a submit
 * event. Screens observe read-only LiveData views of private mutable streams. The Factory supplies
 * ad tracking data, which onInit sends with a tracking event.
 */
package fr.ixvator.daltador.ui.wallet.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import fr.ixvator.usecases.wallet.CheckWalletCreationFormUseCase
import fr.ixvator.usecases.wallet.CheckWalletCreationFormUseCase.InputValidation
import fr.ixvator.domains.wallet.CreateWalletUseCase
import fr.ixvator.usecases.wallet.model.Wallet
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
class WalletFormViewModel(
    private val createWalletUseCase: CreateWalletUseCase,
    private val checkWalletCreationFormUseCase: CheckWalletCreationFormUseCase,
    private val tracker: P2PVehicleTracker,
    private val adTrackingData: AdTrackingData
) : ViewModel() {

    private val _formInputsErrorEvents = SingleLiveEvent<FormInputsErrorEvent>()
    val formInputsErrorEvents: LiveData<FormInputsErrorEvent> = _formInputsErrorEvents

    private val _formSubmitEvent = SingleLiveEvent<FormSubmitEvent>()
    val formSubmitEvent: LiveData<FormSubmitEvent> = _formSubmitEvent

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    private var disposables = CompositeDisposable()

    fun onInit() {
        tracker.send(
            P2PVehicleTracker.Event.WIRE_WALLET_CREATE,
            adTrackingData = adTrackingData
        )
    }

    /**
     * Work runs in viewModelScope, so it is cancelled when the view model is cleared; an exception
     * from validation or creation becomes a Failure event instead of reaching the caller.
     */
    fun onFormSubmit(firstName: String, lastName: String) {
        viewModelScope.launch {
            try {
                // Applying exhaustive makes the when an expression, so a new InputValidation
                // subtype without a branch stops compilation.
                checkWalletCreationFormUseCase(
                    firstName,
                    lastName
                ).collect { inputValidation ->
                    when (inputValidation) {
                        is InputValidation.FirstNameInputError -> {
                            // Assigning value directly works here because viewModelScope runs on
                            // the main dispatcher.
                            _formInputsErrorEvents.value = FormInputsErrorEvent.FirstName
                        }

                        is InputValidation.LastNameInputError -> {
                            _formInputsErrorEvents.value = FormInputsErrorEvent.LastName
                        }

                        is InputValidation.Success -> {
                            // Creation happens inside the collect lambda, so a throw here also
                            // reaches the catch below and yields Failure.
                            val wallet = createWalletUseCase(firstName, lastName)
                            _formSubmitEvent.value = FormSubmitEvent.Success(wallet)
                        }
                    }.exhaustive
                }
            } catch (exception: Exception) {
                _formSubmitEvent.value = FormSubmitEvent.Failure
            }
        }
    }

    fun onCancelClick() {
        // postValue hands the value to the main thread instead of setting it synchronously, so it
        // is safe from any thread.
        _navigationEvents.postValue(NavigationEvent.Cancel)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    sealed class FormInputsErrorEvent {
        object FirstName : FormInputsErrorEvent()
        object LastName : FormInputsErrorEvent()
    }

    sealed class FormSubmitEvent {
        data class Success(val wallet: Wallet) : FormSubmitEvent()
        object Failure : FormSubmitEvent()
    }

    sealed class NavigationEvent {
        object Cancel : NavigationEvent()
    }

    class Factory @Inject constructor(
        private val createWalletUseCase: CreateWalletUseCase,
        private val checkWalletCreationFormUseCase: CheckWalletCreationFormUseCase,
        private val tracker: P2PVehicleTracker
    ) : ViewModelProvider.Factory {
        /**
         * Must be assigned before the provider calls create, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var adTrackingData: AdTrackingData

        /**
         * modelClass is not inspected; a WalletFormViewModel is built and cast to whatever T is
         * requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            WalletFormViewModel(
                createWalletUseCase,
                checkWalletCreationFormUseCase,
                tracker,
                adTrackingData
            ) as T
    }
}
