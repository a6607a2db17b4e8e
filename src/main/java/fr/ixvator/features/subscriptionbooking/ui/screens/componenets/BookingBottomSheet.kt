/*
 * Renders a modal bottom sheet that lists selectable entries from a BottomSheetViewState, under a
 * header holding a title, an optional close button and an optional help link. BookingBottomSheet
 * passes onCancel both to the sheet's dismiss request and to the header's close button. A tapped
 * row is reported by its index through onUserEventValueSelected. The sheet never changes the
 * selection itself, so the highlighted row moves only when the caller supplies a new
 * currentSelection. The help link is an annotated string whose tagged span opens the resolved URL
 * in a tab.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.componenets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.dim5
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.libraries.compose.res.toStringOrEmpty

/**
 * Shared by the annotation pushed in ClickableHelpUrl and the lookup in its click handler;
 * changing one without the other stops taps from opening the link.
 */
const val BOTTOM_SHEET_HELP_TAG = "help"

@Composable
internal fun BookingBottomSheet(
    sheetViewState: BottomSheetViewState,
    sheetState: SheetState,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit = { },
    onUserEventValueSelected: (Int) -> Unit = { },
    additionalContent: (@Composable () -> Unit)? = null
) {
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onCancel,
        dragHandle = null
    ) {
        Column(
            modifier = modifier
                .background(
                    color = SparkTheme.colors.surface
                )
                .defaultMinSize(minHeight = 1.dp)
                .wrapContentSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The close button is only shown when there is no additional content
            BottomSheetHeader(
                titleText = stringResource(id = sheetViewState.titleText),
                onCancel = onCancel,
                helpUrlResource = sheetViewState.helpUrl,
                isCancelable = additionalContent == null
            )

            HorizontalSectionDivider(color = SparkTheme.colors.supportContainer)

            // The list index serves as the selection id: it is compared with currentSelection and
            // sent to onUserEventValueSelected, so tapping the third entry sends 2.
            sheetViewState.entries.forEachIndexed { id, entry ->
                val isSelected = sheetViewState.currentSelection == id
                // The selected row gets a dimmed onSurface background and every other row the
                // plain surface colour, on top of the highlighted text style below.
                val listBackground =
                    if (isSelected) SparkTheme.colors.onSurface.dim5 else SparkTheme.colors.surface
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = listBackground,
                        )
                        .clickable {
                            // Only reports the index; the selection state stays with the caller,
                            // which must feed it back through sheetViewState for the highlight to
                            // follow.
                            onUserEventValueSelected(id)
                        }
                        .padding(horizontal = 24.dp, vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = entry.text.toStringOrEmpty(),
                        color = SparkTheme.colors.onSurface,
                        style = if (isSelected) {
                            SparkTheme.typography.body1.highlight
                        } else {
                            SparkTheme.typography.body1
                        }
                    )
                }
            }

            // Drawn after the entries inside the same scrolling column; passing it also hides the
            // header's close button.
            additionalContent?.invoke()
        }
    }
}

@Composable
fun BottomSheetHeader(
    titleText: String,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    helpUrlResource: Int? = null,
    isCancelable: Boolean = true
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = SparkTheme.colors.surface,
            )
    ) {
        // When false, the header has no tap target that calls onCancel.
        if (isCancelable) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(
                    onClick = onCancel
                ) {
                    Icon(
                        sparkIcon = SparkIcons.Close,
                        contentDescription = null
                    )
                }
            }
        }
        Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // A single line, so a long title is cut rather than wrapped.
            Text(
                text = titleText,
                color = SparkTheme.colors.onSurface,
                maxLines = 1,
                style = SparkTheme.typography.body1.highlight
            )
            // The value is a string resource id, resolved to the URL inside ClickableHelpUrl.
            helpUrlResource?.let { url ->
                ClickableHelpUrl(url)
            }
        }
    }
}

@Composable
fun ClickableHelpUrl(urlResource: Int) {
    val context = LocalContext.current
    // Resolved during composition so the click lambda uses the already looked-up string.
    val url = stringResource(urlResource)
    val volumeDescriptionWithHelpLink = buildAnnotatedString {
        withStyle(style = SpanStyle(color = SparkTheme.colors.onSurface)) {
            append(
                stringResource(R.string.subscription_booking_segmented_volume_picker_description)
            )
        }
        // No matching pop follows, so the annotation covers the text from here to the end, that is
        // the help span only; taps on the description before it find no annotation and do nothing.
        // The annotation value is empty because only its presence is checked.
        pushStringAnnotation(tag = BOTTOM_SHEET_HELP_TAG, annotation = "")
        withStyle(
            SpanStyle(
                color = SparkTheme.colors.support,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.None,
            )
        ) {
            append(stringResource(R.string.subscription_booking_volume_picker_description_help))
        }
    }
    // The click handler receives the character offset of the tap; querying with start and end both
    // set to that offset returns the annotations covering that one character.
    ClickableText(
        text = volumeDescriptionWithHelpLink,
        modifier = Modifier
            .padding(vertical = 16.dp),
        style = SparkTheme.typography.body2,

        onClick = {
            volumeDescriptionWithHelpLink.getStringAnnotations(
                tag = BOTTOM_SHEET_HELP_TAG, start = it, end = it
            )
                .firstOrNull()?.let {
                    // Runs only when the tapped offset lies inside the tagged help span.
                    context.openUrlInTab(url = url)
                }
        }
    )
}
