/*
 * Renders a bottom bar from one BottomBarState: the summary sits at the start, and a weighted
 * filler pushes the discount block to the end. That block appears and disappears with
 * isDiscountVisible. The discount block and the next-discount hint are extensions on
 * AnimatedVisibilityScope, so they can only be called from inside an AnimatedVisibility content
 * lambda.
 */
package velvelix.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.layout.Filler
import app.ui.spacer.VerticalSpacer
import app.ui.text.resolveText
import fr.ixvator.features.velvelix.model.BottomBarState

@Composable
fun FlowRowScope.BottomBarContent(state: BottomBarState) {
    BottomBarSummary(state.summary)
    // A weight of 1 with fill true takes all leftover width in the row, which keeps the discount
    // block at the far end.
    Filler(Modifier.weight(1f, true))
    AnimatedVisibility(
        visible = state.isDiscountVisible,
        modifier = Modifier.align(Alignment.CenterVertically),
    ) {
        BottomBarDiscountContent(state)
    }
}

@Composable
fun AnimatedVisibilityScope.BottomBarNextDiscountHintContainer(state: BottomBarState) {
    Column {
        BottomBarNextDiscountHint(resolveText(state.nextDiscountHint), state.nextDiscount)
        // The 8 dp gap keeps the hint apart from whatever is placed below the column.
        VerticalSpacer(8.dp)
    }
}

@Composable
fun AnimatedVisibilityScope.BottomBarDiscountContent(state: BottomBarState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // A missing price is shown as an empty text.
        BottomBarPrice(state.price?.toString() ?: "")
        BottomBarDiscountLabel(
            text = resolveText(state.discountLabel),
            modifier = Modifier.padding(start = 4.dp, end = 8.dp),
        )
    }
}
