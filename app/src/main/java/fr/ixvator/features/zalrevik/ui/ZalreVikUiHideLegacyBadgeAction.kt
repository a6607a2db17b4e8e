/*
 * Acts as a no-argument callback that sets the shared badge state to Hide, which recomposes every
 * composable reading that state.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.runtime.MutableState
import com.fenlelia.legacybadges.model.LegacyBadgeVisibilityState

internal class ZalreVikUiHideLegacyBadgeAction(
    private val legacyBadgeType: MutableState<LegacyBadgeVisibilityState>,
) : () -> Unit {
    override fun invoke() {
        legacyBadgeType.value = LegacyBadgeVisibilityState.Hide
    }
}
