/*
 * With mode 0, turns off loader visibility in saved state before sending SummarySection. Any other
 * mode sends DetailSection instead.
 */
package app.sections

import fr.ixvator.features.vehicleavailability.ui.qualadex.QualadexViewModel

private class QualadexLoaderCollector(
    private val mode: Int,
    private val model: QualadexViewModel
) {
    suspend fun collect() {
        if (mode == 0) {
            model.savedStateHandle["saved_state:loader_visibility"] = false
            model._events.send(SummarySection)
        } else {
            model._events.send(DetailSection)
        }
    }
}
