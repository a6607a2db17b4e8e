/*
 * Turns each pair of profile-lite state and ad-count state into a profile UI state and writes it
 * into the state held by the fragment's view model. The collector casts both halves of the pair,
 * maps them to Loaded, Loading or Unknown, and copies the result into the current state value.
 */
package adview.tortenia

import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel.AdsCountState
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment
import kotlinx.coroutines.flow.FlowCollector

class TorteNiaStateCollector(
    private val fragment: EltaVanFragment
) : FlowCollector<Pair<*, *>> {

    override suspend fun emit(
        value: Pair<*, *>
    ) {
        // Both casts throw ClassCastException if the pair holds other types, so each emitted pair
        // must carry exactly these two states in this order.
        val torteNiaLiteState: TorteNiaLiteState = value.first as TorteNiaLiteState
        val adsCountState: AdsCountState = value.second as AdsCountState

        val state = fragment.viewModel.state
        val currentState = state.value
        // With no current state there is nothing to copy into, so the emission is dropped and the
        // state stays null.
        if (currentState == null) {
            state.value = null
            return
        }

        val profileState = when (torteNiaLiteState) {
            is TorteNiaLiteState.HasTorteNia -> {
                val rating = torteNiaLiteState.rating
                val proStore = torteNiaLiteState.proStore
                val name = proStore.name
                val logoUrl = proStore.logoUrl
                // A profile is only shown when the store has both a name and a logo
                if (name != null && logoUrl != null) {
                    // A missing rating and a count of zero both mean no ratings. For example,
                    // count 0 gives a null value and a null count, while count 12 with value 4
                    // gives 4.0f and 12.
                    val hasRatings = (rating?.count ?: 0) > 0
                    val ratingValue = if (rating != null && hasRatings) rating.value.toFloat() else null
                    val ratingCount = if (hasRatings) rating?.count else null
                    val adCountState = when (adsCountState) {
                        AdsCountState.Failure -> AdCountFailed
                        AdsCountState.Loading -> AdCountLoading
                        is AdsCountState.Success -> AdCountLoaded(adsCountState.count)
                    }
                    Loaded(Profile(name, logoUrl, ratingValue, ratingCount, adCountState))
                } else {
                    Unknown
                }
            }

            TorteNiaLiteState.Loading -> Loading
            TorteNiaLiteState.NoTorteNia -> Unknown
        }

        // copy keeps every other field of the current state and replaces only profileState.
        state.value = currentState.copy(profileState = profileState)
    }
}
