/*
 * Each time the activity reaches CREATED, runs a MultiStateSuspendLambda built from the activity
 * and the bundle.
 */
package adoptions.navigation

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutine3.MultiStateSuspendLambda
import fr.ixvator.features.obvenex.ui.ObveNexActivity
import kotlinx.coroutines.CoroutineScope

internal class BundleStateCoroutine(
    private val activity: ObveNexActivity,
    private val bundle: Bundle
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the activity drops below CREATED and suspends
        // until the activity is destroyed.
        activity.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            MultiStateSuspendLambda(activity, bundle, null, 26)
        )
    }
}
