/*
 * Holds the promoter call-to-action state and a stream of one-shot events. The state lives in the
 * SavedStateHandle, so it survives process death, and it starts as WaitingProgramInfo. The
 * runCtaAction extension reads this state and sends events on the channel, which the UI collects
 * through eventFlow.
 */
package fr.ixvator.features.adview.verticals.realestate.sales.newproperty.promotercta

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.ui.compose.AdViewActionDispatcher
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.parcelize.Parcelize
import adview.promotercta.PromoterCtaEvents

class AdViewPromoterCtaViewModel(
    val dynamicStore: AdViewActionDispatcher,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Any writer must use this same key in the SavedStateHandle for stateFlow to see the new
     * value.
     */
    val stateFlow: StateFlow<State> = savedStateHandle.getStateFlow(
        key = "saved_state_cta",
        initialValue = State.WaitingProgramInfo
    )

    /**
     * A default Channel is a rendezvous channel: send suspends until a collector receives, and
     * receiveAsFlow delivers each event to only one collector.
     */
    val eventChannel = Channel<PromoterCtaEvents>()
    val eventFlow: Flow<PromoterCtaEvents> = eventChannel.receiveAsFlow()

    /**
     * Parcelable because the state values are stored in the SavedStateHandle.
     */
    sealed interface State : Parcelable {
        @Parcelize
        data class BrochureCta(
            val program: RealEstateProgram,
            val isLeadFormSubmitted: Boolean,
            val ctaType: PromoterCtaAction
        ) : State

        @Parcelize
        data object NoCta : State

        @Parcelize
        data object WaitingProgramInfo : State
    }
}
