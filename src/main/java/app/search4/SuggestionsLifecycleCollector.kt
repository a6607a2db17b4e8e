/*
 * Runs the SuspendActionLambda with code 18 for the suggestions fragment whenever its view
 * lifecycle reaches RESUMED, and cancels it when the view drops below RESUMED, restarting on each
 * resume.
 */
package app.search4

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.payout.SuspendActionLambda
import fr.ixvator.features.searchsuggestions.SuggestionsFragment
import kotlinx.coroutines.CoroutineScope

class SuggestionsLifecycleCollector(
    @JvmField val fragment: SuggestionsFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, SuspendActionLambda(18, null, fragment))
    }
}
