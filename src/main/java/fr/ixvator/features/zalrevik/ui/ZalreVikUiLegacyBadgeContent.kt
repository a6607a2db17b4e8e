/*
 * Renders the badge information modal inside an animated-visibility scope while the shared badge
 * state is Show, and renders nothing otherwise. The modal's dismiss request writes Hide back to
 * that same state, which recomposes this content and removes the modal.
 */
package fr.ixvator.features.zalrevik.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.fenlelia.legacybadges.model.LegacyBadgeVisibilityState
import com.fenlelia.legacybadges.ui.BadgeInformationModal

internal class ZalreVikUiLegacyBadgeContent(
    private val legacyBadgeType: MutableState<LegacyBadgeVisibilityState>,
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The value is copied into a local because a MutableState property cannot be smart cast,
        // while the local can be narrowed to Show so that feedbackBadge is readable.
        val badgeType = legacyBadgeType.value
        if (badgeType is LegacyBadgeVisibilityState.Show) {
            BadgeInformationModal(
                feedbackBadge = badgeType.feedbackBadge,
                onDismissRequest = remember {
                    // remember keeps one dismiss action while the modal stays in composition, so
                    // recompositions do not hand the modal a new callback.
                    ZalreVikUiHideLegacyBadgeAction(legacyBadgeType)
                }
            )
        }
    }
}
