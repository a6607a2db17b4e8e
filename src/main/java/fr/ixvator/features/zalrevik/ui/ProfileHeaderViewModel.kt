/*
 * Holds the header state for the user whose id arrives in the saved state, and fetches that user's
 * profile summary and blocked flag in separate coroutines. Both values live in the
 * SavedStateHandle, so every update is written through the handle and read back through the two
 * StateFlows. A combine collector copies the blocked flag and a computed recommended-seller flag
 * into the loaded profile whenever either flow changes. Block toggling and follow success change
 * the same handle keys, and the fetches run only when no profile state was restored.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.profilesummaryusecase.ProfileSummaryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.coreinjection.qualifier.IsUserLoggedIn
import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.messaging.blockmessaginguser.BlockMessagingUserUseCase
import fr.ixvator.features.zalrevik.mapper.toPrivateProfileInfo
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrDefault
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class ProfileHeaderViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val profileSummaryUseCase: ProfileSummaryUseCase,
    private val blockUserUseCase: BlockMessagingUserUseCase,
    @IsUserLoggedIn private val isUserLoggedIn: Provider<Boolean>,
    @UserId private val userIdProvider: Provider<String?>,
    @UserIsPart private val isUserPartProvide: Provider<Boolean>,
) : ViewModel() {

    /**
     * Throws IllegalArgumentException at construction if the saved state has no user id.
     */
    private val userId: String = requireNotNull(handle["saved_state:user_id"])

    /**
     * Because the flow is backed by the handle, a state saved before process death is read here
     * instead of Loading.
     */
    val profileInfo: StateFlow<ProfileInfoState> = handle.getStateFlow(
        key = PROFILE_INFO_SAVED_STATE_KEY,
        initialValue = ProfileInfoState.Loading
    )

    val isUserBlocked: StateFlow<Boolean> = handle.getStateFlow(
        key = SAVED_STATE_USER_IS_BLOCKED,
        initialValue = false
    )

    init {
        // A restored Loaded or Error state skips both fetches, and only a fresh Loading state
        // triggers them.
        if (profileInfo.value == ProfileInfoState.Loading) {
            loadProfileInfo()
            checkUserBlocked()
        }
        // Keep the blocking state and profile in sync
        combine(profileInfo, isUserBlocked) { userState, isUserBlocked ->
            if (userState is ProfileInfoState.Loaded) {
                // For example, viewing another user's id while logged in and part gives
                // showRecommendedSeller true, while viewing one's own id gives false whatever the
                // other flags are.
                val userInformation = userState.info.copy(
                    isUserBlocked = isUserBlocked,
                    showRecommendedSeller = userId != userIdProvider.get() &&
                            isUserLoggedIn.get() && isUserPartProvide.get(),
                )
                // Writing back re-emits profileInfo, but the next pass builds an equal copy, and
                // the StateFlow skips equal values, so it does not emit again.
                handle[PROFILE_INFO_SAVED_STATE_KEY] = ProfileInfoState.Loaded(info = userInformation)
            }
        }.launchIn(viewModelScope)
    }

    private fun loadProfileInfo() {
        viewModelScope.launch {
            val zalvaVikSummary = profileSummaryUseCase(userId)
            // Success maps the summary to profile info, while Failure sets Error, which the
            // combine collector then leaves unchanged.
            when (zalvaVikSummary) {
                is ResultOf.Success -> {
                    handle[PROFILE_INFO_SAVED_STATE_KEY] = ProfileInfoState.Loaded(
                        info = zalvaVikSummary.value.toPrivateProfileInfo(userId)
                    )
                }
                is ResultOf.Failure -> handle[PROFILE_INFO_SAVED_STATE_KEY] = ProfileInfoState.Error
            }
        }
    }

    fun checkUserBlocked() {
        viewModelScope.launch {
            // A failed lookup counts as not blocked.
            val isBlocked = blockUserUseCase.isBlockedUser(userId).successOrDefault(false)
            handle[SAVED_STATE_USER_IS_BLOCKED] = isBlocked
        }
    }

    fun toggleBlockUser(confirmationAction: (isUserBlocked: Boolean) -> Unit) {
        viewModelScope.launch {
            // The call is chosen from the current flag, so a blocked user is unblocked and any
            // other user is blocked.
            if (!isUserBlocked.value) {
                val result = blockUserUseCase.blockUser(userId)
                // On failure the flag stays as it was and confirmationAction is not called.
                if (result is ResultOf.Success) {
                    handle[SAVED_STATE_USER_IS_BLOCKED] = true
                    confirmationAction(true)
                }
            } else {
                val result = blockUserUseCase.unblockUser(userId)
                if (result is ResultOf.Success) {
                    handle[SAVED_STATE_USER_IS_BLOCKED] = false
                    confirmationAction(false)
                }
            }
        }
    }

    fun onFollowSuccess() {
        // This must only run once the profile is Loaded, because in the Loading or Error state the
        // cast throws ClassCastException.
        val info = (profileInfo.value as ProfileInfoState.Loaded).info
        handle[PROFILE_INFO_SAVED_STATE_KEY] = ProfileInfoState.Loaded(info = info.copy(isFollowed = true))
    }

    companion object {
        const val PROFILE_INFO_SAVED_STATE_KEY = "saved_state:profile_info"
        const val SAVED_STATE_USER_IS_BLOCKED = "saved_state:user_blocked"
    }
}
