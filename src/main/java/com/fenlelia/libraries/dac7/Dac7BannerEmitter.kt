/*
 * Converts each status outcome collected from the interactor into a new banner state and writes it
 * into the view model's SavedStateHandle, which backs the view model's state flow.
 */
package com.fenlelia.libraries.dac7

import kotlinx.coroutines.flow.FlowCollector
import app.outcome.Outcome
import outcome.getOrNull
import status.Dac7StatusState
import app.kyc5.Dac7StatusWrapper

class Dac7BannerEmitter(private val viewModel: Dac7BannerViewModel) :
    FlowCollector<Outcome<Dac7StatusState>> {

    override suspend fun emit(value: Outcome<Dac7StatusState>) {
        val newState =
            when (val status = value.getOrNull()) {
                is Dac7StatusWrapper -> {
                    // A wrapper keeps the previous stage when reminderStage is null and shows the
                    // reminder unless accepted is exactly true, so null also shows it; a null
                    // getOrNull or another type hides it.
                    viewModel.state.copy(
                        dac7Status = status.status.reminderStage ?: viewModel.state.dac7Status,
                        showReminder = status.status.accepted != true
                    )
                }
                else -> viewModel.state.copy(showReminder = false)
            }
        // This key matches the one Dac7BannerViewModel passes to getStateFlow, so the write
        // updates its state.
        viewModel.savedStateHandle["dac7Banner:saved_state:state_flow"] = newState
    }
}
