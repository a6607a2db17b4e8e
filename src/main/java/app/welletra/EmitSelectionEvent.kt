/*
 * Emits Badge navigation on the view model's event channel for variant 0, and MeltaRexContent for
 * any other variant.
 */
package app.welletra

private class EmitSelectionEvent(
    private val variant: Int,
    private val viewModel: MeldeVikSelectionViewModel
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> viewModel.eventChannel.emit(Event.Navigation.Badge)
            else -> viewModel.eventChannel.emit(Event.Navigation.MeltaRexContent)
        }
    }
}
