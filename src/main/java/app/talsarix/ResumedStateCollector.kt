/*
 * Suspends, running the block built from the fragment with kind 0 each time it reaches RESUMED and
 * cancelling it below that state.
 */
package app.talsarix

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixFragment

suspend fun collectWhileResumed(fragment: TalsaRixFragment) = fragment.repeatOnLifecycle(
    Lifecycle.State.RESUMED,
    TalsaRixCoroutine(fragment, 0),
)
