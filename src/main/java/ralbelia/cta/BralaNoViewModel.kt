package ralbelia.cta

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.bridge2.ApiBridge
import fr.ixvator.features.ralbelia.entities.BralaNoActionState
import fr.ixvator.features.ralbelia.entities.BralaNoState
import app.jobapplications.ApplicationsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import app.network6.ServiceAdapter
import tracking.AdSearchTracker
import fr.ixvator.usecases.user.GetUserUseCase

/** Saved state key of the CTA state. */
internal const val KEY_CTA_STATE = "savedState::ctaState"

/**
 * Shared [ViewModel] for the Account holidays CTA views.
 */
internal class BralaNoViewModel(
    val savedStateHandle: SavedStateHandle,
    val dateProvider: AdSearchTracker,
    val getUser: GetUserUseCase,
    val userRepository: ApplicationsRepository,
    val config: ApiBridge,
    val adBookableRepository: ServiceAdapter
) : ViewModel() {

    /**
     * Account holidays user data information to display CTA.
     */
    val ctaStateFlow: StateFlow<BralaNoState> = savedStateHandle.getStateFlow(
        key = KEY_CTA_STATE,
        initialValue = BralaNoState.Loading
    )

    /**
     * Holds the action in progress for the current CTA; it starts at None and the coroutines
     * return it to None after every outcome.
     */
    val ctaActionMutableFlow = MutableStateFlow<BralaNoActionState>(
        value = BralaNoActionState.None
    )

    /**
     * Account holidays user's action state tied to [ctaStateFlow].
     */
    val ctaActionFlow: StateFlow<BralaNoActionState> = ctaActionMutableFlow

    /**
     * With no replay buffer, emit suspends until every current collector has received the event,
     * and events emitted while nothing collects are dropped.
     */
    val uiEventChannel = MutableSharedFlow<Any>()

    /**
     * UI events emitted after a CTA action.
     */
    val uiEvents: SharedFlow<Any> = uiEventChannel
}
