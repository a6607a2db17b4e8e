/*
 * Shows a scrollable modal of legal information about data use: highlighted headings, caption
 * paragraphs and plain bullet points, then a rights section that ends with one clickable bullet
 * per link entry. Each clickable bullet ends with a bold, underlined link phrase wrapped in a
 * string annotation. A tap is turned into a character offset through the stored text layout, and
 * the entry's action runs only when the annotation at that offset has the link tag. The link
 * entries are built from the caller's callbacks before the modal content is composed.
 */
package fr.ixvator.features.synozo.ui.result.legal

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.synozo.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * onCloseClick goes straight to the scaffold's close handler, and each of the other four callbacks
 * is attached to one link entry in the list below.
 */
@Composable
internal fun SynoZoLegalInfoDisplay(
    onCloseClick: () -> Unit,
    dataSharedInfoClick: () -> Unit,
    consentInfoClick: () -> Unit,
    dataRetentionInfoClick: () -> Unit,
    dpoInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The order of this list is the order of the clickable bullets at the bottom of the modal.
    // Each entry pairs a resource string with the action its link phrase triggers. The list is
    // rebuilt on every recomposition because it is not remembered.
    val bulletHyperInfoList = persistentListOf(
        BulletHyperLink(
            fullText = stringResource(R.string.vehicle_estimation_legal_rights_data_provided),
            action = dataSharedInfoClick
        ),
        BulletHyperLink(
            fullText = stringResource(R.string.vehicle_estimation_legal_rights_data_retention),
            action = consentInfoClick
        ),
        BulletHyperLink(
            fullText = stringResource(R.string.vehicle_estimation_legal_rights_dpo),
            action = dataRetentionInfoClick
        ),
        BulletHyperLink(
            fullText = stringResource(R.string.vehicle_estimation_legal_rights_consent),
            action = dpoInfoClick
        )
    )
    // The main button is given an empty lambda. The content padding is applied before the extra
    // top padding and the vertical scroll, so the scaffold's insets stay outside the scrolling
    // area.
    ModalScaffold(
        onClose = onCloseClick,
        modifier = modifier.fillMaxWidth(),
        mainButton = {}
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .padding(contentPadding)
                .padding(top = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {

            Text(
                text = stringResource(R.string.vehicle_estimation_legal_data_title),
                style = SparkTheme.typography.caption.highlight
            )

            VerticalSpacer(height = SpaceSize.large)

            Text(
                text = stringResource(R.string.vehicle_estimation_legal_data_content_text_part_one),
                style = SparkTheme.typography.caption
            )

            VerticalSpacer(height = SpaceSize.large)

            // Parts two to four use the bullet layout, and the other parts are plain caption
            // paragraphs with the same spacing.
            SimpleBulletPoint(stringResource(R.string.vehicle_estimation_legal_data_content_text_part_second))

            VerticalSpacer(height = SpaceSize.large)

            SimpleBulletPoint(stringResource(R.string.vehicle_estimation_legal_data_content_text_part_three))

            VerticalSpacer(height = SpaceSize.large)

            SimpleBulletPoint(stringResource(R.string.vehicle_estimation_legal_data_content_text_part_four))

            VerticalSpacer(height = SpaceSize.large)

            Text(
                text = stringResource(R.string.vehicle_estimation_legal_data_content_text_part_five),
                style = SparkTheme.typography.caption
            )

            VerticalSpacer(height = SpaceSize.large)

            Text(
                text = stringResource(R.string.vehicle_estimation_legal_data_content_text_part_six),
                style = SparkTheme.typography.caption
            )

            VerticalSpacer(height = SpaceSize.large)

            Text(
                text = stringResource(R.string.vehicle_estimation_legal_data_content_text_part_seven),
                style = SparkTheme.typography.caption
            )

            VerticalSpacer(height = SpaceSize.large)

            Text(
                text = stringResource(R.string.vehicle_estimation_legal_rights_title),
                style = SparkTheme.typography.caption.highlight
            )

            VerticalSpacer(height = SpaceSize.large)

            Text(
                text = stringResource(R.string.vehicle_estimation_rights_legal_know_more),
                style = SparkTheme.typography.caption
            )

            // No spacer precedes the clickable bullets, because each one adds its own top padding
            // of SpaceSize.large.
            ClickableBulletPoint(bulletHyperInfoList)
        }
    }
}

@Composable
fun SimpleBulletPoint(bulletText: String) {
    Column {
        // restLine indents every wrapped line by 12 sp while the first line starts flush. Wrapped
        // text therefore sits to the right of the bullet instead of under it.
        val firstLineOffsetParagraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
        Text(
            text = buildAnnotatedString {
                withStyle(style = firstLineOffsetParagraphStyle) {
                    // A bullet character and a tab come before the text, so the first line reads
                    // as a bullet marker followed by the item.
                    append('\u2022')
                    append("\t")
                    append(bulletText)
                }
            },
            style = SparkTheme.typography.caption
        )
    }
}

@Composable
fun ClickableBulletPoint(items: ImmutableList<BulletHyperLink>) {
    // Strings are read through the Context because the buildAnnotatedString block is not a
    // composable scope, so stringResource cannot be called inside it.
    val context = LocalContext.current
    val firstLineOffsetParagraphStyle = ParagraphStyle(textIndent = TextIndent(restLine = 12.sp))
    // map is used only to emit one Text per item, and the list it returns is discarded.
    items.map {
        val textToDisplay = buildAnnotatedString {
            withStyle(style = firstLineOffsetParagraphStyle) {
                append('\u2022')
                append("\t")
                append(it.fullText)
                append("\t")
                // The same resource serves as the annotation tag, the annotation value and the tag
                // compared in onClick, so all three reads must name the same resource for a tap to
                // match.
                val stringTag = context.getString(R.string.vehicle_estimation_legal_rights_content_text_cgu_clickable_link_tag)
                // The annotation covers only the link phrase appended before pop(). Taps on the
                // bullet or on fullText find no annotation and do nothing.
                pushStringAnnotation(
                    tag = stringTag,
                    annotation = context.getString(R.string.vehicle_estimation_legal_rights_content_text_cgu_clickable_link_tag)
                )
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(context.getString(R.string.vehicle_estimation_legal_rights_content_text_cgu_clickable_link))
                }
                // pop() closes the annotation pushed above, while withStyle closes its own span
                // style.
                pop()
            }
        }
        // Holds the latest layout reported by onTextLayout. It is null before the first layout,
        // and taps during that time are ignored.
        val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        // Runs the item's action when the tapped character carries the link annotation
        val onClick: (Int) -> Unit = { position ->
            textToDisplay.getStringAnnotations(position, position)
                .firstOrNull()?.let { urlAnnotation ->
                    val tag = context.getString(R.string.vehicle_estimation_legal_rights_content_text_cgu_clickable_link_tag)
                    // Only the link tag triggers the action, and an annotation with any other tag
                    // is ignored.
                    when (urlAnnotation.tag) {
                        tag -> {
                            it.action()
                        }
                    }
                }
        }
        // The key is onClick, which is a new lambda on each recomposition, so the tap detector
        // restarts whenever this item recomposes.
        val pressIndicator = Modifier.pointerInput(onClick) {
            // The tap position is in the Text's local coordinates. getOffsetForPosition maps it to
            // the nearest character index; for example, a tap on the underlined phrase gives an
            // index inside the annotated range.
            detectTapGestures { pos ->
                layoutResult.value?.let { layoutResult ->
                    onClick(layoutResult.getOffsetForPosition(pos))
                }
            }
        }
        // onTextLayout stores each new layout so that later taps resolve against the text as it is
        // currently laid out.
        Text(
            text = textToDisplay,
            modifier = Modifier
                .padding(top = SpaceSize.large)
                .then(pressIndicator),
            onTextLayout = {
                layoutResult.value = it
            },
            style = SparkTheme.typography.caption
        )
    }
}
