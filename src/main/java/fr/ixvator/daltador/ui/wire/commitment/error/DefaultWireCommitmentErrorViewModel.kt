package fr.ixvator.daltador.ui.wire.commitment.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import javax.inject.Inject

/**
 * A [ViewModel] used for the [DefaultWireCommitmentErrorActivity].
 */
class DefaultWireCommitmentErrorViewModel(
    private val tracker: P2PVehicleTracker,
) : ViewModel() {

    fun onInit() {
        // Sent without ad tracking data, unlike the commitment screen's events.
        tracker.send(P2PVehicleTracker.Event.WIRE_PAYIN_ENGAGEMENT_ERROR)
    }

    /**
     * This class is used to trigger the creation of the attached instance of the
     * [DefaultWireCommitmentErrorViewModel].
     */
    class Factory @Inject constructor(
        private val tracker: P2PVehicleTracker,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // Ignores modelClass and always returns this view model, so the cast is unchecked.
            return DefaultWireCommitmentErrorViewModel(tracker) as T
        }
    }
}
