/*
 * Builds the coroutine body that launches four child collectors, one per mode, each time the
 * fragment reaches STARTED. It cancels them all when the fragment drops below STARTED.
 */
package pelvevia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.ixvator.features.pubformcontent.ui.SponsoredSectionFormFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun pelveViaLifecycleCoroutine(
    fragment: SponsoredSectionFormFragment,
): suspend CoroutineScope.() -> Unit = {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch(block = pelveViaInitCoroutine(fragment, 0))
        launch(block = pelveViaInitCoroutine(fragment, 1))
        launch(block = pelveViaInitCoroutine(fragment, 2))
        launch(block = pelveViaInitCoroutine(fragment, 3))
    }
}
