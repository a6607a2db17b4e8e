/*
 * Suspends while running a block each time the given fragment's lifecycle reaches STARTED.
 */
package app.protection.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.adview.verticals.holidays.travellerprotection.AdViewTravellerProtectionFragment

suspend fun collectTravellerProtection(
    fragment: AdViewTravellerProtectionFragment
) {
    // The block is cancelled when the lifecycle drops below STARTED and the call returns once it
    // is destroyed.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Runs each time the fragment reaches STARTED.
    }
}
