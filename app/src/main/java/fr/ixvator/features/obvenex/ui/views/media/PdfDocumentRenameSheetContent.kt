/*
 * Renders a stateless sheet body for editing a PDF document's file name, then confirming or
 * cancelling. The field shows only the fileName it is given and reports each edit through
 * onValueChange, so the caller must hold the name and pass the new value back for typing to
 * appear. onConfirm takes no argument, so the caller reads the name from its own state.
 */
package fr.ixvator.features.obvenex.ui.views.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
internal fun PdfDocumentRenameSheetContent(
    fileName: String,
    onValueChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding is chained after the caller's modifier, so it applies inside any size or padding
    // the caller has already set.
    Column(
        modifier = modifier
            .padding(
                horizontal = SpaceSize.xlarge,
                vertical = SpaceSize.large,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gets the same onCancel as the outlined button below, so both routes out of the sheet
        // reach one handler.
        PdfDocumentSheetTitle(
            title = R.string.obvenex_media_pdf_section_rename_sheet_title,
            onCancel = onCancel,
        )

        Text(
            text = stringResource(R.string.obvenex_media_pdf_section_rename_sheet_description),
            modifier = Modifier.padding(top = SpaceSize.xlarge),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1,
        )

        Text(
            text = stringResource(R.string.obvenex_media_pdf_section_rename_sheet_input_label),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpaceSize.xlarge),
            color = SparkTheme.colors.onBackground,
            style = SparkTheme.typography.body1,
        )

        // Has no top padding, so it sits directly under the label text above it.
        TextField(
            value = fileName,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.obvenex_media_pdf_section_rename_sheet_input_hint),
        )

        // Calls onConfirm without checking the entered name, so an empty name still triggers
        // confirmation; any validation is left to the caller.
        ButtonFilled(
            onClick = onConfirm,
            text = stringResource(R.string.obvenex_media_pdf_section_rename_sheet_button_confirm),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpaceSize.xxlarge),
        )

        ButtonOutlined(
            onClick = onCancel,
            text = stringResource(R.string.obvenex_media_pdf_section_rename_sheet_button_cancel),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpaceSize.large),
        )
    }
}
