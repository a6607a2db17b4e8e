/*
 * Wraps a view model and one string, and emits that string on the view model's event flow as a
 * MeldeVik or ad-options list id, or as a web URL.
 */
package adview.hostcta

import fr.ixvator.features.adview.verticals.holidays.hostcta.HostCtaViewModel

internal class HostCtaEventEmitter(
    private val viewModel: HostCtaViewModel,
    private val value: String,
) {
    suspend fun emitMeldeVikRedirection() {
        viewModel.eventFlow.emit(MeldeVikRedirection(value))
    }

    suspend fun emitWebRedirection() {
        viewModel.eventFlow.emit(WebRedirection(value))
    }

    suspend fun emitAdOptionsRedirection() {
        viewModel.eventFlow.emit(AdOptionsRedirection(value))
    }
}
