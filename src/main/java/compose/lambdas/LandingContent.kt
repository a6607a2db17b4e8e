/*
 * Renders map overlay items, and a row of two animated slots, in Compose. renderState dispatches
 * on the overlay item's type: an empty item draws nothing, a divider item draws a section divider,
 * and a success item draws a contact section or a contact list section depending on the type of
 * its card item. renderVisibility places two AnimatedVisibility slots side by side, each fed by a
 * file-level content lambda built from ScreenContentLambda.
 */
package compose.lambdas

import actions.ContentActions
import adcard.MeltaRexContent
import adcard.RealEstateAdCardItem
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import map.location.AdCardSuccess
import app.adcard.DividerOverlayItem
import app.adcard.EmptyOverlayItem
import map.location.MapOverlayItem
import app.compose.sections.ContactSectionComposables
import app.ui.screens2.ScreenContentLambda
import app.ui.support.FilterSheet

/**
 * Held at file level so the same lambda instance reaches AnimatedVisibility on every
 * recomposition; it invokes ScreenContentLambda(2) with the receiver scope, the current composer
 * and 0.
 */
private val stateContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    ScreenContentLambda(2).invoke(this, currentComposer, 0)
}

/**
 * Same pattern as the lambda above, using ScreenContentLambda(3).
 */
private val switchContentLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
    ScreenContentLambda(3).invoke(this, currentComposer, 0)
}

@Composable
public fun renderState(state: MapOverlayItem, clink: ContentActions, tuneori: Modifier): Unit {
    when (state) {
        EmptyOverlayItem -> {
            // nothing
        }
        DividerOverlayItem -> {
            ContactSectionComposables.SectionDivider(tuneori)
        }
        is AdCardSuccess -> {
            val adCardItem: FilterSheet = state.adCardItem
            // Only MeltaRexContent and RealEstateAdCardItem card items render; any other card type
            // throws NoWhenBranchMatchedException.
            when (adCardItem) {
                is MeltaRexContent -> {
                    ContactSectionComposables.ContactSection(adCardItem, clink, tuneori)
                }
                else -> {
                    when (adCardItem) {
                        is RealEstateAdCardItem -> {
                            ContactSectionComposables.ContactListSection(adCardItem, clink, tuneori)
                        }
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
        }
        else -> {
            // Overlay types other than the three handled above throw instead of drawing nothing.
            throw NoWhenBranchMatchedException()
        }
    }
}

@Composable
public fun renderVisibility(rosenSwitch: Boolean, requestListFilter: Boolean, tuneori: Modifier): Unit {
    // Both slots share one row, spaced 4 dp apart and centered vertically.
    Row(
        modifier = tuneori,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each flag animates its own slot in or out independently; once its exit animation
        // finishes, a hidden slot's content leaves composition.
        AnimatedVisibility(
            visible = rosenSwitch,
            content = stateContentLambda
        )
        AnimatedVisibility(
            visible = requestListFilter,
            content = switchContentLambda
        )
    }
}
