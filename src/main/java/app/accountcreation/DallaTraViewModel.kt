/*
 * Keeps the account creation steps and the progress shown for them, restoring some values from a
 * SavedStateHandle. The step list is built lazily from the defaults and is read by
 * calculateProgress. The initial state needs the first step's progress, so the list is resolved
 * while the view model is constructed and must not be empty, since first() throws on an empty
 * list. Events are pushed into a mutable shared flow and exposed read-only.
 */
package app.accountcreation

import androidx.datastore.preferences.protobuf.SavedStateDelegates
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import fr.ixvator.features.dallatra.controller.DallaTraControllerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.injection2.ProviderFactory
import account.partcreation.DallaTraSupplier

class DallaTraViewModel(val savedStateHandle: SavedStateHandle, defaults: AccountCreationDefaults) : ViewModel() {
    private val hasAccountBeenCreated: Boolean by SavedStateDelegates.savedStateProperty(savedStateHandle, null, ProviderFactory(17))

    val stepsFlow: ImmutableList<AccountCreationStep> = persistentListOf(AccountCreationStep.Summary, AccountCreationStep.BiometricEnrollment)

    val flowStepsState: ImmutableList<AccountCreationStep> by lazy(DallaTraSupplier(this, defaults))

    /**
     * Created with no replay, so events emitted while nothing collects are lost.
     */
    val eventChannel = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = eventChannel.asSharedFlow()

    /**
     * A value already saved under "handle:state" takes precedence over this default.
     */
    val state: StateFlow<DallaTraControllerState> = savedStateHandle.getStateFlow(
        "handle:state",
        DallaTraControllerState(calculateProgress(flowStepsState.first()), true, true)
    )

    /**
     * Chooses the start event from the flag restored from saved state.
     */
    fun resolveStartDestination(): Event = if (hasAccountBeenCreated) ProgressEvent else NoneEventCreator

    fun calculateProgress(step: AccountCreationStep): Float {
        // A step that is not in the list gives -1f.
        val currentIndex = flowStepsState.withIndex().firstOrNull { (_, value) -> value == step }?.index ?: return -1f
        // Share of the steps reached so far, rounded to two decimals
        val progress = ((currentIndex + 1).toFloat() / flowStepsState.size) * 100
        // With 3 steps, the first step gives 1/3*100 = 33.33, rint gives 33 and the result is
        // 0.33; the last step gives 1.0.
        return Math.rint(progress.toDouble()).toFloat() / 100
    }

    companion object {
        // Only the part of the route before "/" names the step
        fun findStepByRoute(route: String): AccountCreationStep? = AccountCreationStep.entries.firstOrNull { step:AccountCreationStep -> step.name == if (route.contains("/")) route.substringBefore("/") else route }
    }
}
