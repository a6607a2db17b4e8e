/*
 * Builds this screen's error state from the navigation arguments in the SavedStateHandle and
 * exposes it as LiveData. The init block writes the state back under SAVED_STATE_ERROR, and
 * errorState reads that same key, so observers receive the value set at construction.
 */
package fr.ixvator.features.dralatra.ui.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.requireBoolean
import javax.inject.Inject

@HiltViewModel
internal class DralaTraErrorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    val errorState: LiveData<TenantProfileErrorState?> =
        savedStateHandle.getLiveData(SAVED_STATE_ERROR)

    init {
        val isUserPart = savedStateHandle.requireBoolean("bundle:is_user_part")
        val conversationId = savedStateHandle.get<String>("bundle:conversation_id")
        // A user part needs a conversation id, and requireNotNull throws IllegalArgumentException
        // when it is absent. The pro branch ignores the id.
        val errorState = if (isUserPart) {
            TenantProfileErrorState.ErrorState.PartErrorState(requireNotNull(conversationId))
        } else {
            TenantProfileErrorState.ErrorState.ProErrorState
        }

        savedStateHandle.set(
            SAVED_STATE_ERROR,
            TenantProfileErrorState(errorState)
        )
    }

    companion object{
        const val SAVED_STATE_ERROR = "saved_state:error"
    }
}
