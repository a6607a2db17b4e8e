/*
 * Collects one view-model source into MapUiCollector with the same index n. The sources are
 * view-model fields for 0 to 2, saved-state keys for 3 and 4, and the required model under
 * "extra:model_key" for any other index. Only the model branch skips the IndexedFlowCollector
 * wrapper.
 */
package app.solretor

import app.content.blocks.MapBlock
import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment
import app.mapping.IndexedFlowCollector

// Collects one of the view model's flows into the fragment, chosen by index.
class StateObserverCoroutine(fragment: SponsoredSectionMapFragment, index: Int) {
    final val fragment: SponsoredSectionMapFragment = fragment
    final val index: Int = index
    suspend fun invokeSuspend() {
        when (index) {
            0 -> {
                val secondaryTitle = fragment.viewModel._secondaryTitle
                val collector = IndexedFlowCollector(MapUiCollector(fragment, 0), 2)
                secondaryTitle.collect(collector)
            }

            1 -> {
                // This source goes through Qf0.t_2.A before collection, unlike the other branches.
                val markers = Qf0.t_2.A(fragment.viewModel._markers)
                val collector = IndexedFlowCollector(MapUiCollector(fragment, 1), 2)
                markers.collect(collector)
            }

            2 -> {
                val errorMessCollector = fragment.viewModel._errorMapMessage
                val collector = IndexedFlowCollector(MapUiCollector(fragment, 2), 2)
                errorMessCollector.collect(collector)
            }

            3 -> {
                // Both saved-state branches pass null with the key, which fits the nullable casts
                // to String? and CameraPosition? in MapUiCollector.
                val suggestionInput = fragment.viewModel.savedStateHandle.d(null, "saved_state:location_suggestion_input")
                val collector = IndexedFlowCollector(MapUiCollector(fragment, 3), 2)
                suggestionInput.a.collect(collector)
            }

            4 -> {
                val cameraPositionFlow = fragment.viewModel.savedStateHandle.d(null, "extra:camera_position_key")
                val collector = IndexedFlowCollector(MapUiCollector(fragment, 4), 2)
                cameraPositionFlow.a.collect(collector)
            }

            else -> {
                val savedStateHandle = fragment.viewModel.savedStateHandle
                // A value must already be stored under the key. A missing one throws
                // IllegalArgumentException before collection starts, and a non-MapBlock one fails
                // the cast.
                val modelFlow = savedStateHandle.d((savedStateHandle.a("extra:model_key") ?: throw IllegalArgumentException("Required value was null.")) as MapBlock, "extra:model_key")
                // Index 5 falls into MapUiCollector's else branch, which applies the model's title
                // and colors.
                modelFlow.a.collect(MapUiCollector(fragment, 5))
            }
        }

    }

}
