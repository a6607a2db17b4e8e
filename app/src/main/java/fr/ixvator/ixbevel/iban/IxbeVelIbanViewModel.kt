/*
 * Drives the IBAN screen. onScreenLoaded asks the use case whether the user already has an IBAN
 * and publishes Loading, then AlreadyHasIban, AddIban or Error through ibanStates. The add and
 * update buttons switch to ValidateIban. onIbanChanged stores the typed text, and
 * onValidateIbanClicked sends it, reporting Success, NotEligibleForIban or Failure through
 * addIbanResults. Both requests go into one CompositeDisposable, which is disposed in onCleared,
 * and each failure is logged to Timber, Crashlytics and Sentry.
 */
package fr.ixvator.ixbevel.iban

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.crashlytics.android.Crashlytics

import fr.ixvator.ixbevel.iban.usecase.IbanUseCase
import fr.ixvator.libraries.standardlibraryextensions.startsWith
import fr.ixvator.common.extensions.reactivex.disposeIfNeeded
import fr.ixvator.common.extensions.reactivex.plusAssign
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.logging.LBCLogger

import io.reactivex.disposables.CompositeDisposable
import io.sentry.Sentry

import javax.inject.Inject

import timber.log.Timber

class IxbeVelIbanViewModel(
    private val useCase: IbanUseCase
) : ViewModel() {

    /**
     * Holds the latest text given to onIbanChanged, spaces included; this is what
     * onValidateIbanClicked sends.
     */
    @VisibleForTesting
    var iban = ""
    private val disposables = CompositeDisposable()

    private val _ibanStates = MutableLiveData<IbanState>()
    val ibanStates: LiveData<IbanState>
        get() = _ibanStates

    private val _addIbanResults = SingleLiveEvent<AddIbanResult>()
    val addIbanResults: LiveData<AddIbanResult>
        get() = _addIbanResults

    val ibanPrefix = "FR"
    val ibanPlaceholder = "$ibanPrefix** **** **** **** **** **** ***"
    val ibanLength = ibanPlaceholder.length

    /**
     * ibanLength is 33: the placeholder's 27 characters in seven groups plus 6 spaces. So only a
     * fully grouped IBAN starting with FR passes.
     */
    fun isIbanValid() = iban.length == ibanLength && iban.startsWith(ibanPrefix)

    fun onScreenLoaded() {
        // Skips the request when a state already exists, so a view recreated around the same
        // ViewModel does not reload.
        if (_ibanStates.value == null) {
            checkUserAlreadyHasIban()
        }
    }

    private fun checkUserAlreadyHasIban() {
        // postValue, used here and in the callbacks, lets results be published from whatever
        // thread the use case emits on.
        _ibanStates.postValue(IbanState.Loading)
        disposables += useCase.hasIban()
            .subscribe(
                { response ->
                    _ibanStates.postValue(
                        if (response.hasIban) IbanState.AlreadyHasIban
                        else IbanState.AddIban
                    )
                },
                {
                    _ibanStates.postValue(IbanState.Error)
                    val args = arrayOf<Any>(it)
                    Timber.e("Could not check if user has iban", *args)
                    // The throwable's text is copied into a logger exception's message, and that
                    // exception is what gets reported.
                    val loggerException = LBCLogger.CustomLBCLoggerException(
                        "Could not check if user has iban | args = ${args.joinToString { arg -> arg.toString() }}"
                    )
                    Timber.e(loggerException)
                    Crashlytics.logException(loggerException)
                    Sentry.capture(loggerException)
                }
            )
    }

    fun onAddIbanClicked() {
        _ibanStates.postValue(IbanState.ValidateIban)
    }

    fun onIbanChanged(newIban: String) {
        iban = newIban
    }

    fun onValidateIbanClicked() {
        disposables += useCase.setIban(iban)
            .subscribe(
                {
                    _addIbanResults.postValue(AddIbanResult.Success)
                },
                { error ->
                    if (error is IbanUseCase.NotEligibleException) {
                        // Only the use case's NotEligibleException maps to NotEligibleForIban; any
                        // other error counts as Failure.
                        _addIbanResults.postValue(AddIbanResult.NotEligibleForIban)
                    } else {
                        _addIbanResults.postValue(AddIbanResult.Failure)
                    }
                    // The logged message does not include the iban value.
                    val message = "Could not add iban to user"
                    val args = arrayOf<Any>(error)
                    Timber.e(message, *args)
                    val loggerException = LBCLogger.CustomLBCLoggerException(
                        "$message | args = ${args.joinToString { arg -> arg.toString() }}"
                    )
                    Timber.e(loggerException)
                    Crashlytics.logException(loggerException)
                    Sentry.capture(loggerException)
                }
            )
    }

    fun onUpdateIbanClicked() {
        _ibanStates.postValue(IbanState.ValidateIban)
    }

    fun onRetry() {
        // Repeats the has-IBAN check without the onScreenLoaded guard, posting Loading first.
        checkUserAlreadyHasIban()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops pending requests from posting results after the ViewModel is
        // cleared.
        disposables.disposeIfNeeded()
    }

    /**
     * Returns true when it consumed the back press by stepping from ValidateIban back to AddIban.
     * setValue applies at once and must run on the main thread.
     */
    fun onBackPressed(): Boolean {
        if (_ibanStates.value == IbanState.ValidateIban) {
            _ibanStates.value = IbanState.AddIban
            return true
        }
        return false
    }

    /**
     * Represents the state of the whole iban screen
     */
    sealed class IbanState {
        object Loading : IbanState()
        object Error : IbanState()
        object AlreadyHasIban : IbanState()
        object AddIban : IbanState()
        object ValidateIban : IbanState()
    }

    /**
     * Represents the state of the iban add request
     */
    sealed class AddIbanResult {
        object Failure : AddIbanResult()
        object Success : AddIbanResult()
        object NotEligibleForIban : AddIbanResult()
    }

    class Factory @Inject constructor(
        private val useCase: IbanUseCase
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds an IxbeVelIbanViewModel with the injected use
            // case.
            return IxbeVelIbanViewModel(useCase) as T
        }
    }
}
