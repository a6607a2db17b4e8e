/*
 * Maps an integer effect kind to one action on the view model. Kind 0 emits LoadingEvent, kind 1
 * emits ChoosePickupPlace, and kind 4 emits ClickPeriodPosition. Kinds 2 and 3, and any other
 * value, call syncCalendar.
 */
package app.welletra

import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel

class CalendarEffectEmitter(val viewModel: MeldeVikViewModel, val effectKind: Int) {
    suspend fun run() {
        val eventChannel = viewModel.eventChannel
        when (effectKind) {
            0 -> {
                eventChannel.emit(LoadingEvent)
            }
            1 -> {
                // Only kind 1 uses secondaryEventChannel. Every other emit goes to eventChannel.
                viewModel.secondaryEventChannel.emit(ChoosePickupPlace)
            }
            2 -> {
                viewModel.syncCalendar()
            }
            3 -> {
                viewModel.syncCalendar()
            }
            4 -> {
                eventChannel.emit(ClickPeriodPosition)
            }
            else -> {
                viewModel.syncCalendar()
            }
        }
    }
}
