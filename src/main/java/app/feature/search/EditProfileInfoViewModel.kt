/*
 * Holds the edit-profile state in mutableState and exposes it as uiState, while one-off results
 * are sent through a channel read as updateEventsFlow. Edits go through updateLoadedProfile, which
 * hands the lambda to applyProfileEdit. Submission goes through submitProfile, which calls
 * updateProfileInfo. Both act only once the state is Loaded.
 */
package app.feature.search

import accountsession.AccountFetchTask
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import config.AppConfig
import app.config4.ActionDispatcher
import fr.ixvator.features.zalrevik.model.EditProfileInfo
import fr.ixvator.features.zalrevik.model.EditProfileInfoState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.payment2.RemoteRepository
import tracking.AdSearchTracker
import fr.ixvator.usecases.user.GetUserUseCase
class EditProfileInfoViewModel(
    private val getUser: GetUserUseCase,
    private val profileRepository: ActionDispatcher,
    private val accountRepository: AccountFetchTask,
    internal val profileApi: RemoteRepository,
    internal val appConfig: AppConfig,
    private val analytics: AdSearchTracker,
) : ViewModel() {

    /**
     * This is a rendezvous channel: send suspends until a collector of updateEventsFlow takes the
     * event, and each event reaches only one collector.
     */
    internal val updateEvents = Channel<Any>()

    internal val mutableState = MutableStateFlow<EditProfileInfoState>(
        value = EditProfileInfoState.Loading,
    )

    val updateEventsFlow = updateEvents.receiveAsFlow()

    /**
     * uiState mirrors mutableState only while collected. Five seconds after the last collector
     * leaves, the upstream stops and value keeps the last state it shared.
     */
    val uiState: StateFlow<EditProfileInfoState> = flow<EditProfileInfoState> {
        emitAll(mutableState)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000L),
            initialValue = EditProfileInfoState.Loading,
        )

    fun submitProfile() {
        viewModelScope.launch {
            // The banner flag is true only when the biography differs from the initial one,
            // compared before any trimming.
            val state = uiState.value as? EditProfileInfoState.Loaded ?: return@launch
            updateProfileInfo(
                loadedState = state,
                shouldDisplayBiographyBanner = state.profileInfo.biography != state.initialProfileInfo.biography,
            )
        }
    }

    /**
     * Applies [privacy] to the loaded profile info; does nothing while the profile is not loaded.
     */
    fun updateLoadedProfile(privacy: EditProfileInfo.() -> EditProfileInfo) {
        // The Loaded snapshot is read before launching, so the edit is applied to the state seen
        // at call time.
        val state = uiState.value as? EditProfileInfoState.Loaded ?: return

        viewModelScope.launch {
            applyProfileEdit(state, privacy)
        }
    }

}
