/*
 * Presents a modal bottom sheet that, for the civility content type, lists the TitleUiModel values
 * as tappable rows under a heading. ProBottomSheetComponent owns the sheet state and picks the
 * body, BottomSheetCivilityContent builds the list, and CivilityItem draws one row. A tap travels
 * up from CivilityItem to the sheet, which hides itself and only then calls onSelectItem, while
 * dismissing the sheet calls onCancel.
 */
package fr.ixvator.features.cyrenex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim2
import fr.ixvator.features.cyrenex.R
import fr.ixvator.features.cyrenex.model.TitleUiModel
import kotlinx.coroutines.launch

// Shows a generic bottom sheet component depending on the contentType param
@Composable
@Suppress("FunctionNaming") // A composable function name should be PascalCased
fun ProBottomSheetComponent(
    contentType: ProBottomSheetContentType,
    onSelectItem: (TitleUiModel) -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Skipping the partially expanded state makes the sheet open at full height and hide straight
    // away, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = onCancel,
        modifier = modifier,
        sheetState = sheetState
    ) {
        // This scope is cancelled when the sheet content leaves composition, which also cancels a
        // pending hide-then-select.
        val coroutineScope = rememberCoroutineScope()

        // Any contentType other than CivilityContent leaves the sheet body empty.
        if (contentType == ProBottomSheetContentType.CivilityContent) {
            BottomSheetCivilityContent(
                onSelectItem = {
                    // Hide the sheet before reporting the selection
                    coroutineScope.launch {
                        // hide() suspends until the sheet has gone, so the caller gets the
                        // selection only after the closing animation.
                        sheetState.hide()
                        onSelectItem(it)
                    }
                }
            )
        } else if (contentType == ProBottomSheetContentType.EmptyContent) {
            // Nothing to show
        }
    }
}

@Composable
fun BottomSheetCivilityContent(
    onSelectItem: (TitleUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Text(
            text = stringResource(R.string.cyrenex_civility),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.subhead
        )

        VerticalSpacer(16.dp)

        // One row per enum value, in declaration order.
        TitleUiModel.values().forEach { titleModel ->
            CivilityItem(
                item = titleModel,
                onItemClick = onSelectItem
            )
        }
    }
}

@Composable
fun CivilityItem(
    item: TitleUiModel,
    onItemClick: (TitleUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // A value with an empty title draws nothing at all, not even a divider, and cannot be tapped.
    if (item.toTitleString().isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clickable {
                    onItemClick(item)
                }
        ) {
            // Each row draws its divider on top, so the first divider sits under the heading and
            // none follows the last row.
            Divider(color = SparkTheme.colors.outline.dim2)

            VerticalSpacer(16.dp)

            Text(
                text = item.toTitleString(),
                style = SparkTheme.typography.body1
            )

            VerticalSpacer(16.dp)
        }
    }
}
