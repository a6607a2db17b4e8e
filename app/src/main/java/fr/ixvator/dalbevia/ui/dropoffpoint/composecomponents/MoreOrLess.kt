/*
 * Shows a full-width ghost button labelled "see more" or "see less" according to the drop-off list
 * state, or nothing when the state is IDLE. A click only calls onShowMoreOrLessClicked, so the
 * caller must change the state for the label to flip.
 */
package fr.ixvator.dalbevia.ui.dropoffpoint.composecomponents

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonSize

import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.DropOffPointsExtendedListState

@Composable
internal fun MoreOrLess(
    moreOrLessState: DropOffPointsExtendedListState,
    onShowMoreOrLessClicked: () -> Unit,
) {
    // The when covers all three states; IDLE returns early, so no button is emitted.
    @StringRes val textId: Int = when (moreOrLessState) {
        DropOffPointsExtendedListState.SHOW_MORE -> R.string.p2p_direct_payment_dropoffpoints_see_more
        DropOffPointsExtendedListState.SHOW_LESS -> R.string.p2p_direct_payment_dropoffpoints_see_less
        DropOffPointsExtendedListState.IDLE -> return
    }
    // The string resource is resolved here from the textId chosen above.
    ButtonGhost(
        onClick = onShowMoreOrLessClicked,
        text = stringResource(textId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        size = ButtonSize.Large,
        intent = ButtonIntent.Support,
    )
}
