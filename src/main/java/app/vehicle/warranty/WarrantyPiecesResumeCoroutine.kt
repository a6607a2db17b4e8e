/*
 * Coroutine body that runs a block for the warranty pieces fragment each time the lifecycle owner
 * is RESUMED.
 */
package app.vehicle.warranty

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines14.MultiCaseSuspendLambda
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment
import kotlinx.coroutines.CoroutineScope

class WarrantyPiecesResumeCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val fragment: WarrantyPiecesFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = Lifecycle.State.RESUMED
        val multiCaseSuspendLambda = MultiCaseSuspendLambda(16, null, fragment)
        // Suspends until the owner is destroyed; the block is cancelled on pause and started again
        // on resume.
        lifecycleOwner.repeatOnLifecycle(state, multiCaseSuspendLambda)
    }
}
