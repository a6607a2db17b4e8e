/*
 * Renders a media section where the user attaches PDF files, lists the chosen files with rename
 * and remove actions, and shows the file count and size limits. PdfDocumentAppendView draws the
 * header and description, then hands off to PdfUploadSection. PdfUploadSection narrows the shared
 * ExternalInfoState to PdfDocumentAppendState and passes it to SelectedPdfDocuments and to the
 * label and colour helpers at the end. If the state is any other variant, it becomes null, so the
 * list stays empty and every label uses its default. Clicks only go out through the callbacks;
 * nothing here changes state.
 */
package fr.ixvator.features.obvenex.ui.views.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.filePdfOutline
import com.fenlelia.spark.icons.`import`
import com.fenlelia.spark.icons.penOutline
import com.fenlelia.spark.icons.trashOutline
import fr.ixvator.common.extensions.getFileName
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Entry point of the section; the three callbacks are passed down unchanged to the rows and the
 * upload button.
 */
@Composable
internal fun PdfDocumentAppendView(
    externalInfoState: ExternalInfoState,
    onPdfUploadClick: () -> Unit,
    onPdfRenameClick: (Int, String) -> Unit,
    onPdfRemoveClick: (Int, String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        Text(
            text = stringResource(id = R.string.obvenex_media_section_header),
            style = SparkTheme.typography.headline2,
            color = SparkTheme.colors.onBackground
        )
        Text(
            text = stringResource(id = R.string.obvenex_media_section_description),
            modifier = Modifier.padding(top = SpaceSize.large),
            style = SparkTheme.typography.body2,
            color = SparkTheme.colors.onSurface
        )
        PdfUploadSection(
            externalInfoState = externalInfoState,
            onPdfUploadClick = onPdfUploadClick,
            onPdfRenameClick = onPdfRenameClick,
            onPdfRemoveClick = onPdfRemoveClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = SpaceSize.large)
        )
    }
}

@Composable
private fun PdfUploadSection(
    externalInfoState: ExternalInfoState,
    onPdfUploadClick: () -> Unit,
    onPdfRenameClick: (Int, String) -> Unit,
    onPdfRemoveClick: (Int, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A safe cast yields null for any other ExternalInfoState variant, which is why every helper
    // below takes a nullable receiver.
    val state = externalInfoState as? ExternalInfoState.PdfDocumentAppendState
    Column(modifier = modifier) {
        SelectedPdfDocuments(
            state = state,
            onPdfRenameClick = onPdfRenameClick,
            onPdfRemoveClick = onPdfRemoveClick,
            modifier = Modifier.fillMaxWidth()
        )
        Text(
            text = stringResource(id = R.string.obvenex_media_pdf_section_header),
            modifier = Modifier.padding(top = SpaceSize.large),
            style = SparkTheme.typography.body1,
            color = SparkTheme.colors.onBackground
        )
        // While isLoading is true, toButtonLabel and toIcon return an empty label and no icon, so
        // only the loading indicator shows. A null state counts as not loading.
        ButtonOutlined(
            onClick = { onPdfUploadClick() },
            text = state.toButtonLabel(),
            isLoading = state?.isLoading ?: false,
            icon = state.toIcon(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = SpaceSize.medium)
        )
        // When countErrorMessage holds a resource id, that message replaces the max-count
        // description, and toLabelColor turns the caption to the error colour. When it is null,
        // the description shows in neutral.
        Text(
            text = state.toCountLabelMessage(),
            modifier = Modifier.padding(top = SpaceSize.small),
            color = state?.countErrorMessage.toLabelColor(),
            style = SparkTheme.typography.caption
        )
        // Works like the count caption but reads sizeErrorMessage, so each caption is coloured on
        // its own. For example, a size error alone reddens only this line.
        Text(
            text = state.toSizeLabelMessage(),
            modifier = Modifier.padding(top = SpaceSize.small),
            color = state?.sizeErrorMessage.toLabelColor(),
            style = SparkTheme.typography.caption
        )
    }
}

@Composable
private fun SelectedPdfDocuments(
    state: ExternalInfoState.PdfDocumentAppendState?,
    onPdfRenameClick: (Int, String) -> Unit,
    onPdfRemoveClick: (Int, String) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
    ) {
        // The index given to both callbacks is the item's position in documents. The name given to
        // them is the one displayed, which may be the fallback from the URI. If getFileName
        // returns null, orEmpty makes the name an empty string.
        state?.documents?.forEachIndexed { index, pdfDocumentItem ->
            // Fall back to the file name resolved from the content URI when no name was set
            val name = pdfDocumentItem.name.ifEmpty { pdfDocumentItem.uri.getFileName(context.contentResolver).orEmpty() }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    sparkIcon = SparkIcons.FilePdfOutline,
                    contentDescription = null,
                    size = IconSize.Small,
                    tint = SparkTheme.colors.neutral
                )
                // weight(1F) lets the name fill the space left over, so the two action icons stay
                // at the row's end; long names are cut to one line.
                Text(
                    text = name,
                    modifier = Modifier
                        .padding(start = SpaceSize.medium)
                        .weight(1F),
                    maxLines = 1,
                    style = SparkTheme.typography.body1,
                    color = SparkTheme.colors.onBackground
                )
                // Rename receives the current display name, so the caller can prefill an edit
                // field with it.
                Icon(
                    sparkIcon = SparkIcons.PenOutline,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = SpaceSize.small)
                        .clickable { onPdfRenameClick(index, name) },
                    size = IconSize.Small,
                    tint = SparkTheme.colors.neutral
                )
                Icon(
                    sparkIcon = SparkIcons.TrashOutline,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = SpaceSize.small)
                        .clickable { onPdfRemoveClick(index, name) },
                    size = IconSize.Small,
                    tint = SparkTheme.colors.neutral
                )
            }
        }
    }
}

/**
 * Resolves either the error string or the default description through stringResource, so it must
 * be called from composition.
 */
@Composable
private fun ExternalInfoState.PdfDocumentAppendState?.toCountLabelMessage(): String =
    stringResource(id = this?.countErrorMessage ?: R.string.obvenex_media_pdf_section_max_file_count_description)

@Composable
private fun ExternalInfoState.PdfDocumentAppendState?.toSizeLabelMessage(): String =
    stringResource(id = this?.sizeErrorMessage ?: R.string.obvenex_media_pdf_section_max_file_size_description)

/**
 * The empty string during loading lets the button show its loading state without text.
 */
@Composable
private fun ExternalInfoState.PdfDocumentAppendState?.toButtonLabel(): String =
    if (this?.isLoading == true) "" else stringResource(id = R.string.obvenex_media_pdf_section_button_label)

@Composable
private fun ExternalInfoState.PdfDocumentAppendState?.toIcon(): SparkIcon.DrawableRes? =
    if (this?.isLoading == true) null else SparkIcons.Import

/**
 * The receiver is an optional message resource id: any non-null value, whatever the message, picks
 * the error colour, and null picks neutral.
 */
@Composable
private fun Int?.toLabelColor(): Color = if (this != null) SparkTheme.colors.error else SparkTheme.colors.neutral
