package ralbelia.cta

import fr.ixvator.features.ralbelia.entities.BralaNoActionState
import fr.ixvator.features.ralbelia.entities.BralaNoState
import app.account.holidays.EmptyMarker
import app.account.holidays.EnableAdBookableSuccess

/**
 * Enables booking for the ad [adId] and publishes the resulting CTA states and UI event.
 *
 * @param adId The id of the ad to enable booking for.
 */
internal class EnableAdBookableCoroutine(
    private val viewModel: BralaNoViewModel,
    private val adId: String
) {

    suspend operator fun invoke() {
        // The in-progress action is emitted before the request so the UI can react while
        // fetchRefreshed suspends.
        viewModel.ctaActionMutableFlow.emit(BralaNoActionState.EnableAdBookableInProgress(adId))

        viewModel.adBookableRepository.fetchRefreshed(adId = adId, diffuse = true)
            .onSuccess {
                // The CTA state is saved before the action resets to None, so observers never see
                // None paired with the old CTA state.
                viewModel.savedStateHandle[KEY_CTA_STATE] =
                    BralaNoState.Loaded.WithCta.NeverConfirmed(adId = adId)
                viewModel.ctaActionMutableFlow.emit(BralaNoActionState.None)
                viewModel.uiEventChannel.emit(EnableAdBookableSuccess(adId = adId))
            }.onFailure {
                viewModel.ctaActionMutableFlow.emit(BralaNoActionState.None)
                // On failure the CTA state is left unchanged; only the action is reset and
                // EmptyMarker is emitted.
                viewModel.uiEventChannel.emit(EmptyMarker)
            }
    }
}
