/*
 * Turns changes of a Compose MutableState into a flow and feeds each pair to
 * TorteNiaStateCollector, which writes the result into the fragment's view model.
 */
package adview.tortenia

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Feeds Compose state changes into the view model through TorteNiaStateCollector.
 */
class TorteNiaStateLoader(
    private val composeState: MutableState<Pair<*, *>>,
    private val fragment: EltaVanFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current value first and afterwards only values that differ from
        // the previous one; collect suspends until the calling coroutine is cancelled.
        snapshotFlow { composeState.value }.collect(TorteNiaStateCollector(fragment))
    }
}
