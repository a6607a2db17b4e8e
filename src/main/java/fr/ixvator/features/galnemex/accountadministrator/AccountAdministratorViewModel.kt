/*
 * Keeps the account administrator screen state in the SavedStateHandle under "handle:state", so it
 * survives process death. The state is exposed as a StateFlow read from that key, and saveState
 * writes back to the same key. The default state depends on the navigation args: email
 * verification is on only for the Full flow. It also lists the civilities in comparator order and
 * three opt-ins that all start unchecked. Both init and onCleared write the state back with
 * isLoading false.
 */
package fr.ixvator.features.galnemex.accountadministrator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import galnemex.assertion.GalneMexAssertions
import meltarex.creation.CivilityOption
import com.fenlelia.libraries.policiesselection.Policy
import fr.ixvator.features.galnemex.GalneMexArgs
import fr.ixvator.features.galnemex.policies.GalneMexOptIn
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.StateFlow
import sorting.CivilityComparator

class AccountAdministratorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val tracker: GalneMexAssertions,
    private val navigator: AccountAdministratorFormAction,
    formFactory: AccountAdministratorFormFactory
) : ViewModel() {

    /**
     * Parsed from the same handle on first access, which happens while the default state below is
     * built.
     */
    private val args by lazy {
        GalneMexArgs.from(savedStateHandle)
    }

    /**
     * getStateFlow uses this default only when the key is absent; on restore the stored value
     * wins, though the default is still built, and args still read, to make the call.
     */
    val state: StateFlow<GalneMexAccountAdministratorState> = savedStateHandle.getStateFlow(
        "handle:state",
        GalneMexAccountAdministratorState.DEFAULT.copy(
            shouldVerifyEmail = when (args.flow) {
                is GalneMexArgs.Flow.Full -> true
                else -> false
            },
            civilities = listOf(CivilityOption.Female, CivilityOption.Male, CivilityOption.Other)
                .sortedWith(
                    CivilityComparator(2)
                )
                .toImmutableList(),
            optIns = persistentListOf(
                GalneMexOptIn(
                    GalneMexOptIn.Type.Gdpr,
                    Policy.Hyperlink(
                        description = R.string.user_presentation_optin_gdpr,
                        checkbox = Policy.Checkbox(
                            default = false,
                            description = 0
                        )
                    )
                ),
                GalneMexOptIn(
                    GalneMexOptIn.Type.Newsletter,
                    Policy.Checkbox(
                        default = false,
                        description = R.string.user_presentation_optin_newsletter
                    )
                ),
                GalneMexOptIn(
                    GalneMexOptIn.Type.Trigger,
                    Policy.Hyperlink(
                        description = R.string.user_presentation_optin_trigger,
                        checkbox = Policy.Checkbox(
                            default = false,
                            description = 2132082968
                        )
                    )
                )
            )
        )
    )

    init {
        // Only a state already stored in the handle is checked; one saved while loading is written
        // back with isLoading false, and any other restored state is left as it is.
        savedStateHandle.get<GalneMexAccountAdministratorState>("handle:state")?.let { restored ->
            if (restored.isLoading) {
                saveState(restored.copy(isLoading = false))
            }
        }
    }

    /**
     * Writing the key also pushes the new value to the StateFlow from getStateFlow, which is how
     * updates reach observers of state.
     */
    fun saveState(state: GalneMexAccountAdministratorState) {
        savedStateHandle["handle:state"] = state
    }

    /**
     * Clears isLoading when the view model is cleared; a loading flag restored after process
     * death is cleared in init.
     */
    override fun onCleared() {
        saveState(
            state = state.value.copy(
                isLoading = false
            )
        )
    }
}
