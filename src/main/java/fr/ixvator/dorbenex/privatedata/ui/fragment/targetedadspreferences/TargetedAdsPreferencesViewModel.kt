/*
 * Records consent button clicks with the tracker and saves purpose and vendor consents through the
 * use case, publishing save progress as TargetedAdsPreferencesState values on stateLiveData. Only
 * a save changes the state: it moves to a saving state when subscribed, then to a success or
 * failure state. Save subscriptions are held in a CompositeDisposable that is cleared along with
 * the view model.
 */
package fr.ixvator.dorbenex.privatedata.ui.fragment.targetedadspreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import fr.ixvator.dorbenex.privatedata.ui.tracking.ConsentManagementTracker
import fr.ixvator.dorbenex.privatedata.usecases.ConsentManagementUseCase

import io.reactivex.CompletableObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import timber.log.Timber

class TargetedAdsPreferencesViewModel(
    private val consentManagementUseCase: ConsentManagementUseCase,
    private val consentManagementTracker: ConsentManagementTracker
) : ViewModel() {

    /**
     * Holds each save subscription so that onCleared can dispose any save still running.
     */
    private val disposables = CompositeDisposable()
    private val mutableStateLiveData = MutableLiveData<TargetedAdsPreferencesState>()
    val stateLiveData: LiveData<TargetedAdsPreferencesState> = mutableStateLiveData

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops an unfinished save from pushing states into the LiveData after the
        // view model is gone.
        disposables.clear()
    }

    /**
     * Accept and refuse only record the click; they publish no state.
     */
    fun onAcceptAllConsentButtonClick() {
        consentManagementTracker.trackConsentAcceptAllClicked()
    }

    fun onRefuseAllConsentButtonClick() {
        consentManagementTracker.trackConsentRejectAllClicked()
    }

    fun onSaveConsentClick(purposesConsent: Map<Int, Boolean>, vendorsConsent: Map<Int, Boolean>) {
        consentManagementTracker.trackConsentSaveClicked()
        // observeOn moves onComplete and onError to the main thread, as LiveData.value requires.
        // onSubscribe still runs on the calling thread, so this method must be called from the
        // main thread.
        consentManagementUseCase
            .setConsent(purposesConsent, vendorsConsent)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : CompletableObserver {
                override fun onComplete() {
                    Timber.i("Consents saving successful")
                    mutableStateLiveData.value = ConsentSaveSuccessfulState()
                }

                override fun onSubscribe(disposable: Disposable) {
                    // Registering the subscription before any result arrives ties the save to the
                    // view model's lifetime.
                    disposables.add(disposable)
                    mutableStateLiveData.value = SavingConsentState()
                }

                override fun onError(throwable: Throwable) {
                    Timber.e(throwable, "An error occurred while saving consents")
                    mutableStateLiveData.value = ConsentSaveFailureState()
                }
            })
    }

}
