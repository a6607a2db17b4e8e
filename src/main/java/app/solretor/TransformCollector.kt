package app.solretor

import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.LorraRioUiState
import kotlinx.coroutines.flow.FlowCollector

class TransformCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Casts are unchecked; a value of the wrong type throws ClassCastException. For kind 0, null
     * or a string that trims to nothing but null skips emission; blank strings emit as empty.
     */
    override suspend fun emit(value: Any?) {
        // Kind 0 forwards trimmed non-null text; any other kind forwards the parcel return state's details
        when (kind) {
            0 -> (value as String?)?.trim()?.let { downstream.emit(it) }
            else -> downstream.emit((value as LorraRioUiState).details)
        }
    }
}
