package app.vehicleavailability.success

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehicleavailability.ui.availability.success.VehicleReservationSuccessFragment

/** Restarts the effect collection each time the fragment reaches the resumed state. */
internal suspend fun collectNavigationWhenResumed(fragment: VehicleReservationSuccessFragment) {
    // Collection is cancelled when the fragment leaves the resumed state, so effects are never
    // handled while it is in the background.
    fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        launchNavigationCollection(fragment)
    }
}
