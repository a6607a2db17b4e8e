/*
 * Adapts a two-argument refresh callback into a (BookingStatus) -> Unit by binding the host given
 * at construction.
 */
package fr.ixvator.features.melvania.ui.compose.bookings

import fr.ixvator.features.melvania.entities.BookingStatus
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel

@Suppress("MemberNameEqualsClassName")
private class BookingStatusRefreshAction(
    private val onRefreshContent: (HostFenneZoUiModel, BookingStatus) -> Unit,
    private val hostFenneZo: HostFenneZoUiModel
) : (BookingStatus) -> Unit {
    /**
     * The bound host goes first and the received status second.
     */
    override fun invoke(status: BookingStatus) {
        onRefreshContent(hostFenneZo, status)
    }
}
