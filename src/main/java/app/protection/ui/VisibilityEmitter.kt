/*
 * Emits visibility for booking dates: shown for variant 0, hidden otherwise.
 */
package app.protection.ui

suspend fun emitVisibility(
    viewModel: BookingDatesViewModel,
    variant: Int
) {
    when (variant) {
        0 -> viewModel.visibility.emit(VisibleState(true))
        else -> viewModel.visibility.emit(VisibleState(false))
    }
}
