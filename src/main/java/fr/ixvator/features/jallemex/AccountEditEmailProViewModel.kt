/*
 * Loads the account once, when the view model is created, and publishes the resulting screen mode
 * as LiveData backed by SavedStateHandle. The init block calls defineInitialScreenMode, which
 * first stores Loading and then maps the use case result to a read-only state holding the member's
 * email, or to Failure. The writer and the screenModeState getter share one saved-state key, so
 * observers see whatever the coroutine stored last.
 */
package fr.ixvator.features.jallemex

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.jallemex.model.ScreenModeState
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.accountusecase.GetAccountV2UseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class AccountEditEmailProViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getAccountV2UseCase: GetAccountV2UseCase
) : ViewModel() {

    val screenModeState: LiveData<ScreenModeState>
        get() = savedStateHandle.getLiveData(SAVED_STATE_SCREEN_MODE_STATE)

    init {
        defineInitialScreenMode()
    }

    fun defineInitialScreenMode() {
        viewModelScope.launch {
            savedStateHandle[SAVED_STATE_SCREEN_MODE_STATE] = ScreenModeState.Loading
            when (val getAccountV2Result = getAccountV2UseCase()) {
                is ResultOf.Success -> {
                    val member = getAccountV2Result.value.member
                    // A successful result that has no member is still shown as Failure.
                    savedStateHandle[SAVED_STATE_SCREEN_MODE_STATE] = if (member != null) {
                        ScreenModeState.ReadOnlyState(member.email)
                    } else {
                        ScreenModeState.Failure
                    }
                }
                is ResultOf.Failure -> {
                    savedStateHandle[SAVED_STATE_SCREEN_MODE_STATE] = ScreenModeState.Failure
                }
            }
        }
    }

    internal companion object {
        const val SAVED_STATE_SCREEN_MODE_STATE = "saved_state:screen_mode_state"
    }
}
