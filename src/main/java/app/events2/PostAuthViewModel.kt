/*
 * Backs the post-auth loading screen: it reads from saved state whether login should run
 * automatically, exposes one-shot success and failure events, and starts the post-auth flow in
 * viewModelScope as soon as it is created.
 */
package app.events2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.room.tracker.CoroutineLauncher
import fr.ixvator.features.beltanex.postauth.PostAuthInput
import app.livedata.SingleEventLiveData
import app.coroutines.state.LoginCoordinator

class PostAuthViewModel(handle: SavedStateHandle, val loginEventHandler: LoginCoordinator) :
    ViewModel() {

    /**
     * This is false when saved state has no postAuthArgument entry.
     */
    val autoLogin: Boolean =
        (handle.get<PostAuthInput>("postAuthArgument")?.isFromBeltaNex ?: false)

    private val _successEvents =
        SingleEventLiveData<Boolean>()
    val successEvents = this._successEvents

    private val _failureEvents =
        SingleEventLiveData<Boolean>()
    val failureEvents = this._failureEvents

    init {
        // Running in init starts the flow once per ViewModel instance, and that instance outlives
        // configuration changes.
        this.launchPostAuthFlow()
    }

    fun launchPostAuthFlow() {
        val postAuthState = this.viewModelScope
        val fourLineTitlePresentation = FindLabelContinuation(0, null, this)
        CoroutineLauncher.launch(postAuthState, fourLineTitlePresentation)
    }

}
