package fr.ixvator.features.adview.verticals.common.profile.proinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlelia.libraries.obrarex.AdViewDynamicAdStore

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import fr.ixvator.libraries.adviewshared.usecases.GetAdViewProProfileUseCase

import kotlinx.coroutines.launch

internal class AdViewCgProfileProInfoViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val adViewProProfileUseCase: GetAdViewProProfileUseCase,
    adViewDynamicStore: AdViewDynamicAdStore,
) : ViewModel() {

    // region state management

    companion object {

        const val STATE_KEY = "handle:state"
    }

    private val ad = adViewDynamicStore.ad

    /**
     * Fails at construction if the ARG_USER_ID argument is absent.
     */
    private val userId: String = requireNotNull(savedStateHandle.get<String>("ARG_USER_ID"))

    /**
     * State lives in the SavedStateHandle under STATE_KEY, so it survives process recreation and
     * the state type must be storable in a Bundle.
     */
    val state = savedStateHandle.getStateFlow<AdViewCgProfileProUiState>(
        key = STATE_KEY,
        initialValue = AdViewCgProfileProUiState.Loading
    )

    /**
     * Runs on every construction, including after restore, so a restored state is replaced by
     * Loading-then-result only when the load finishes.
     */
    init {
        loadProfile()
    }

    fun setState(state: AdViewCgProfileProUiState) {
        savedStateHandle[STATE_KEY] = state
    }

    // endregion

    fun loadProfile() {
        viewModelScope.launch {
            // A null profile from the use case is shown as Error; retrying calls this again.
            val profile = adViewProProfileUseCase.getProfile(userId)?.toProfileProInfo(
                proCGV = ad.parameters.proCgv
            )

            when (profile) {
                null -> setState(AdViewCgProfileProUiState.Error)
                else -> setState(profile)
            }
        }
    }

    fun getPhone() {
        // Only a loaded profile can reveal its phone; while Loading or Error this is a no-op. The
        // result is applied to the state current when it arrives.
        val state = state.value as? AdViewCgProfileProUiState.AdViewCgProfileProInfo ?: return

        // set loading for phone
        setState(
            state.copy(
                phone = AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Loading
            )
        )

        // The result is applied to the latest state, so any state change made meanwhile (such as
        // a revealed email) is kept.
        viewModelScope.launch {
            // get phone
            val phone = adViewProProfileUseCase.getPhone(userId = userId).let { phone ->
                if (phone.isNullOrBlank()) {
                    AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.None
                } else {
                    AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Show(phone)
                }
            }

            // set phone
            val current = this@AdViewCgProfileProInfoViewModel.state.value
                as? AdViewCgProfileProUiState.AdViewCgProfileProInfo ?: return@launch
            setState(current.copy(phone = phone))
        }
    }

    fun getEmail() {
        // Same rule as getPhone: ignored unless a profile is loaded, and the later update is built
        // from the latest state.
        val state = state.value as? AdViewCgProfileProUiState.AdViewCgProfileProInfo ?: return

        // set loading for email
        setState(
            state.copy(
                email = AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Loading
            )
        )

        viewModelScope.launch {
            // get email
            val email = adViewProProfileUseCase.getEmail(userId = userId).let { email ->
                if (email.isNullOrBlank()) {
                    AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.None
                } else {
                    AdViewCgProfileProUiState.AdViewCgProfileProInfo.HiddenValue.Show(email)
                }
            }

            // set email
            val current = this@AdViewCgProfileProInfoViewModel.state.value
                as? AdViewCgProfileProUiState.AdViewCgProfileProInfo ?: return@launch
            setState(current.copy(email = email))
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted handle: SavedStateHandle
        ): AdViewCgProfileProInfoViewModel
    }
}
