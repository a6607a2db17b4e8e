/*
 * Renders the body of a sheet that asks the user to confirm removing a PDF document: a title row
 * with a close icon, a description naming the file, then full-width confirm and cancel buttons
 * stacked top to bottom. The close icon and the cancel button both call the same onCancel, so
 * either way of dismissing goes through one callback, while onConfirm is reached only from the
 * filled button. No state is kept here; the caller decides what each callback does.
 */
package fr.ixvator.features.obvenex.ui.views.media

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun PdfDocumentRemoveSheetContent(
    fileName: String,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied after the caller's modifier, so it adds to any padding the caller set
    // instead of replacing it.
    Column(
        modifier = modifier.padding(
            horizontal = SpaceSize.xlarge,
            vertical = SpaceSize.large
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PdfDocumentSheetTitle(
            title = R.string.obvenex_media_pdf_section_remove_sheet_title,
            onCancel = onCancel
        )
        // The description resource is used as a format pattern, and fileName fills its first
        // placeholder; for example, a pattern of "Remove %s?" with "report.pdf" shows "Remove
        // report.pdf?".
        Text(
            modifier = Modifier.padding(top = SpaceSize.xlarge),
            text = String.format(
                stringResource(id = R.string.obvenex_media_pdf_section_remove_sheet_description),
                fileName
            ),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1
        )
        // The top padding is the only gap between the description and the buttons, because the
        // column uses Arrangement.Top with no spacing of its own.
        ButtonFilled(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpaceSize.xxlarge),
            text = stringResource(R.string.obvenex_media_pdf_section_remove_sheet_button_confirm),
            onClick = onConfirm
        )
        ButtonOutlined(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpaceSize.large),
            text = stringResource(R.string.obvenex_media_pdf_section_remove_sheet_button_cancel),
            onClick = onCancel
        )
    }
}

/**
 * This title row takes any string resource id, so other sheets can reuse it with their own title.
 */
@Composable
fun PdfDocumentSheetTitle(
    @StringRes title: Int,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Only the icon's own bounds respond to taps, and a tap calls onCancel.
        Icon(
            sparkIcon = SparkIcons.Close,
            contentDescription = null,
            modifier = Modifier.clickable(
                onClick = { onCancel() }
            ),
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium
        )
        HorizontalSpacer(SpaceSize.large)
        Text(
            text = stringResource(
                id = title
            ),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline1
        )
    }
}
