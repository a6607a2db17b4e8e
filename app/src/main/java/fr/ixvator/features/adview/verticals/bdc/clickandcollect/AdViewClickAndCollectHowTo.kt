/*
 * Shows a modal bottom sheet holding a highlighted title and three rows, each pairing an
 * illustration with a caption. The outer composable owns the sheet state and decides whether the
 * sheet is composed at all. The inner content composable takes no parameters and holds no state.
 */
package fr.ixvator.features.adview.verticals.bdc.clickandcollect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewverticals.bdc.R as BdcR
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdViewClickAndCollectHowToModalBottomSheet(
    expanded: Boolean,
    onDismissRequest: () -> Unit
) {
    // The sheet state is kept across visibility changes.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden
    )

    // The state is remembered before this return, so it persists while expanded is false; the
    // sheet itself leaves composition, making the caller's flag the only visibility control.
    if (!expanded) return

    // With skipPartiallyExpanded set above, the sheet has no half-open stop.
    ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        sheetState = sheetState
    ) {
        // The content is stateless, so it can be previewed or reused outside the sheet.
        ModalBottomSheetContent()
    }
}

@Composable
fun ModalBottomSheetContent() {
    // Padding of 16dp wraps everything, and SpaceSize.large separates the title from each row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
    ) {
        Text(
            text = stringResource(R.string.adview_bdc_clickandcollect_title),
            style = SparkTheme.typography.body1.highlight
        )

        // Each row centres an illustration and its caption vertically, with an 8dp gap; a null
        // contentDescription marks the image as decorative for accessibility.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Illustration(BdcR.drawable.adview_bdc_clickandcollect1, contentDescription = null)
            HorizontalSpacer(8.dp)

            Text(
                text = stringResource(R.string.adview_bdc_clickandcollect_message1),
                style = SparkTheme.typography.caption
            )
        }

        // Drawable and message share the same index in every row, so keep them paired when
        // reordering.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Illustration(BdcR.drawable.adview_bdc_clickandcollect2, contentDescription = null)
            HorizontalSpacer(8.dp)

            Text(
                text = stringResource(R.string.adview_bdc_clickandcollect_message2),
                style = SparkTheme.typography.caption
            )
        }

        // The third row closes the sequence.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Illustration(BdcR.drawable.adview_bdc_clickandcollect3, contentDescription = null)
            HorizontalSpacer(8.dp)

            Text(
                text = stringResource(R.string.adview_bdc_clickandcollect_message3),
                style = SparkTheme.typography.caption
            )
        }
    }
}
