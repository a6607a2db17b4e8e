/*
 * Collects the flow that the view model's saved state handle gives for "extra:current_markers",
 * with an empty list passed alongside the key, and hands each value to MarkersCollector wrapped in
 * IndexedFlowCollector.
 */
package app.solretor

import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import app.mapping.IndexedFlowCollector

class CurrentMarkersObserver(fragment: SponsoredSectionMapFragment) {
    final val fragment: SponsoredSectionMapFragment = fragment
    suspend fun invokeSuspend() {

        val savedState = fragment.viewModel.savedStateHandle
        val m: List<Any?> = emptyList()
        val flow = savedState.d(m, "extra:current_markers").a
        val collector = IndexedFlowCollector(MarkersCollector(fragment), 2)
        flow.collect(collector)
    }

}
