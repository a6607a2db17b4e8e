/*
 * Binds a fixed host to an edit-calendar callback, giving a no-argument () -> Unit that passes
 * that same host on every call.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import fr.ixvator.features.melvania.entities.HostFenneZoUiModel

@Suppress("MemberNameEqualsClassName")
private class EditCalendarAction(
    private val onEditCalendarButtonClick: (HostFenneZoUiModel) -> Unit,
    private val hostFenneZo: HostFenneZoUiModel
) : () -> Unit {
    override fun invoke() {
        onEditCalendarButtonClick(hostFenneZo)
    }
}
