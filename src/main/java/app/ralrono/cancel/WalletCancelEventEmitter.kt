/*
 * Builds the two wallet cancel events from the agreement stored under "arg:agreement" and sends
 * them on the view model's channel. Both throw IllegalArgumentException if that argument is
 * missing.
 */
package app.ralrono.cancel

import extensions.orFalse
import fr.ixvator.core.p2pvehicle.Agreement

internal suspend fun sendWaitForWire(viewModel: WalletCancelRequestViewModel) {
    viewModel.eventChannel.send(
        ShowWaitForWire(
            isReservationPaid = requireNotNull(
                viewModel.handle.get<Agreement>("arg:agreement")
            ).hasBeenPaid.orFalse(),
        ),
    )
}

internal suspend fun sendCancelConfirmation(viewModel: WalletCancelRequestViewModel) {
    viewModel.eventChannel.send(
        ShowCancelConfirmation(
            agreement = requireNotNull(
                viewModel.handle.get<Agreement>("arg:agreement")
            ),
        ),
    )
}
