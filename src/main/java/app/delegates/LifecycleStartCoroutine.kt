package app.delegates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.accountpassword.ui.EffectHandlerLambda
import fr.ixvator.features.pubsponsoredcontent.valraren.ui.ValraRenActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the activity's effect handler each time the activity is at least created.
 */
class LifecycleStartCoroutine(private val activity: ValraRenActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts each time the lifecycle reaches CREATED and is cancelled when it
        // falls below, so no effect handling outlives the activity.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, EffectHandlerLambda(1, null, activity))
    }
}
