/*
 * Shows a modal bottom sheet that offers three sources (camera, gallery and document), each
 * described by a DocumentTypeElement and drawn as a clickable row. Tapping a row passes only that
 * element's Action to onElementSelected. The sheet does not close itself on selection, so the
 * caller must hide it or wait for onDismissRequest. By default the sheet state skips the partially
 * expanded position, so the sheet opens fully.
 */
package com.fenlelia.libraries.kbishandler.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.libraries.kbishandler.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.CameraFill
import com.fenlelia.spark.icons.FilePdfFill
import com.fenlelia.spark.icons.GalleryFill
import com.fenlelia.spark.icons.SparkIcons
import kotlinx.collections.immutable.persistentListOf

@Composable
fun KbisPickerDocumentTypeSelectionBottomSheet(
    onDismissRequest: () -> Unit,
    onElementSelected: (DocumentTypeElement.Action) -> Unit,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
    ) {
        // The list is remembered so it is built once for this content rather than on every
        // recomposition, and its order sets the order of the rows on screen.
        val list = remember {
            persistentListOf(
                DocumentTypeElement(
                    action = DocumentTypeElement.Action.Camera,
                    icon = SparkIcons.CameraFill,
                    textId = R.string.kbishandler_picker_bottom_sheet_camera,
                ),
                DocumentTypeElement(
                    action = DocumentTypeElement.Action.Gallery,
                    icon = SparkIcons.GalleryFill,
                    textId = R.string.kbishandler_picker_bottom_sheet_gallery,
                ),
                DocumentTypeElement(
                    action = DocumentTypeElement.Action.Document,
                    icon = SparkIcons.FilePdfFill,
                    textId = R.string.kbishandler_picker_bottom_sheet_docuemnts,
                ),
            )
        }

        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            // In each row, clip comes before clickable so the click ripple stays inside the
            // extraSmall shape, and padding comes after clickable so the padded area can also be
            // tapped.
            list.forEachIndexed { index, element ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(SparkTheme.shapes.extraSmall)
                        .clickable { onElementSelected(element.action) }
                        .padding(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The label string also serves as the icon's content description, so screen
                    // readers announce the same text that is shown.
                    Icon(element.icon, stringResource(element.textId))
                    Text(
                        text = stringResource(element.textId),
                        modifier = Modifier.padding(start = 16.dp),
                    )
                }

                // Dividers go only between rows: with three items, indices 0 and 1 get a divider
                // after them, while index 2 is lastIndex and gets none.
                if (index != list.lastIndex) {
                    Divider(
                        modifier = Modifier.padding(vertical = 16.dp),
                    )
                }
            }
        }
    }
}
