/*
 * Forwards a list tap as an event on the view model's eventsHolder. Mode 0 sends GardaLio with the
 * ad's list id, and any other mode sends Profile2 with the tripper's user id.
 */
package melvania.ui

import app.holidays.host.HostBookingsViewModel
import app.host.banner.GardaLio
import app.host.banner.Profile2
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel

class ListActionHandler(
    private val viewModel: HostBookingsViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> {
                val ad = target as HostFenneZoUiModel
                viewModel.eventsHolder.send(GardaLio(ad.listId))
            }

            else -> {
                // In the non-zero mode the target must be a Tripper, not a whole booking, or the
                // cast throws.
                val tripper = target as HostAdBookingUiModel.Tripper
                viewModel.eventsHolder.send(Profile2(tripper.userId))
            }
        }
    }
}
