/*
 * Runs the post-login requests as soon as the ViewModel is created and reports the outcome as
 * one-shot events. A flag read from the saved-state handle is passed to LoginEventHandler. Success
 * emits on processFinished. Any failure emits a LoginBlockingException on failingStep. Because
 * launchRequests is public, it can be called again to rerun the same requests.
 */
package fr.ixvator.features.beltanex.postauth

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.logineventhandler.LoginBlockingException
import fr.ixvator.libraries.logineventhandler.LoginEventHandler
import javax.inject.Inject
import kotlinx.coroutines.launchSilently

/**
 * This ViewModel is used to manage the loading state of the BeltaNexPostAuthLoadingActivity.
 */
@HiltViewModel
class BeltaNexPostAuthLoadingViewModel @Inject constructor(
    handle: SavedStateHandle,
    private val loginEventHandler: LoginEventHandler
) : ViewModel() {
    /**
     * A missing extra defaults to false, so the requests then run with isFromBeltaNex set to
     * false.
     */
    private val isFromBeltaNex: Boolean = handle[EXTRA_FROM_LBC_CONNECT] ?: false
    private val _failingStep = SingleLiveEvent<LoginBlockingException>()
    private val _processFinished = SingleLiveEvent<Unit>()
    val failingStep: LiveData<LoginBlockingException> = _failingStep
    val processFinished: LiveData<Unit> = _processFinished

    /**
     * Starting in init means a configuration change that keeps this ViewModel does not relaunch
     * the requests.
     */
    init {
        launchRequests()
    }

    /**
     * Launches the post-login requests and publishes either the end of the process or the failing step.
     */
    fun launchRequests() {
        viewModelScope.launchSilently {
            loginEventHandler.launchPostLoginRequests(
                isFromLogin = true,
                isFromBeltaNex = isFromBeltaNex
            )
                .onSuccess { _processFinished.call() }
                .onFailure {
                    // Observers only ever receive LoginBlockingException, whatever the handler
                    // failed with.
                    _failingStep.setValue(convertToLoginBlockingException(it))
                }
        }
    }

    /**
     * For example, an IOException becomes UnknownException(IOException), while a
     * LoginBlockingException is passed through unchanged.
     */
    private fun convertToLoginBlockingException(throwable: Throwable): LoginBlockingException =
        if (throwable is LoginBlockingException) {
            throwable
        } else {
            LoginBlockingException.UnknownException(throwable)
        }
}
