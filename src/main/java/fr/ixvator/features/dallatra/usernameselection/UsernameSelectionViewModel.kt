package fr.ixvator.features.dallatra.usernameselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import fr.ixvator.features.dallatra.policies.DallaTraPolicies
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import dallatra.nickname.NicknameInitializer
import app.platform2.PlatformAdapter

/**
 * The view model of the username selection screen, holding the opt ins to show
 *
 * @property flow the flow used to open this screen.
 * @property state the UI state of the screen
 * @property saveState to save the value of the current UI state
 */
@HiltViewModel()
class UsernameSelectionViewModel @Inject constructor(
   private val savedStateHandle: SavedStateHandle,
   private val tracker: PlatformAdapter,
   private val repository: NicknameInitializer,
   policies: DallaTraPolicies
) : ViewModel() {

   /**
    * Falls back to a Full flow with an empty first value and false when no flow was passed, so the
    * screen still opens without arguments.
    */
   private val flow: DallaTraArgs.Flow =
      savedStateHandle["arguments:flowType"]
         ?: DallaTraArgs.Flow.Full("", false)

   // Opt-in identifiers kept for the minimal and lightweight flows
   private val selectedOptInIds by lazy { minimalFlowOptInIds() }

   /**
    * The state is restored from the saved state handle when it exists, so the opt-in filtering
    * below runs only when nothing was saved.
    */
   internal val state = savedStateHandle.getStateFlow(
      key = "handle:state",
      initialValue = run {
         // Full flow shows no opt-ins here; Minimal and Lightweight keep only the policies whose
         // type is in the selected ids.
         val accountOptIns = when (flow) {
            is DallaTraArgs.Flow.Full -> persistentListOf<DallaTraOptIn>()
            is DallaTraArgs.Flow.Minimal,
            is DallaTraArgs.Flow.Lightweight -> policies.buildOptIns().filter { policy ->
               policy.type in selectedOptInIds
            }.toImmutableList()
         }
         UsernameSelectionState.INITIAL.copy(optIns = accountOptIns)
      }
   )

   fun saveState(state: UsernameSelectionState) {
      // Writing under the same key read by getStateFlow makes this value the one restored after
      // process death.
      savedStateHandle["handle:state"] = state
   }

   override fun onCleared() {
        // The state is saved with isLoading false, so a screen rebuilt from it never starts stuck
        // in a loading state.
        saveState(state.value.copy(isLoading = false))
   }
}
