/*
 * Shows text cut to a line limit with a styled show-more label below it, and expands on tap to the
 * full text with a show-less label. Each layout stores its TextLayoutResult. An effect keyed on
 * that result rewrites the content and label, which causes another layout. The tap toggle is
 * enabled only once collapsed text overflows.
 */
package fr.ixvator.libraries.compose.common

import androidx.annotation.IntRange
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

internal const val MINIMIZED_MAX_LINES = 3
/**
 * Trimmed from the end of cut content so the separation does not follow a space, punctuation or a
 * line break.
 */
internal val DROP_LAST_CHAR_LIST = listOf(' ', '.', ',', '\n')

@Composable
fun ExpandableText(
    text: String,
    showMoreLabel: String,
    showLessLabel: String,
    overFlowSeparation: String,
    modifier: Modifier = Modifier,
    @IntRange(from = 2) maxLines: Int = MINIMIZED_MAX_LINES,
    contentStyle: TextStyle = SparkTheme.typography.body2,
    labelStyle: TextStyle = SparkTheme.typography.body2.highlight
) {
    // Keyed on text, so new text collapses again and resets the label, content and clickability;
    // the stored layout is not keyed and is replaced on the next layout.
    var isExpanded by remember(text) { mutableStateOf(false) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    var isClickable by remember(text) { mutableStateOf(false) }
    var trailingText by remember(text) { mutableStateOf("") }
    var mainContent by remember(text) { mutableStateOf(text) }

    val annotatedString: AnnotatedString = buildAnnotatedString {
        withStyle(style = contentStyle.toSpanStyle()) {
            append(mainContent)
        }
        withStyle(style = labelStyle.toSpanStyle()) {
            append("\n")
            append(trailingText)
        }
    }

    Text(
        text = annotatedString,
        modifier = modifier
            .animateContentSize()
            .toggleable(
                value = isExpanded,
                enabled = isClickable,
                onValueChange = { isExpanded = !isExpanded }
            ),
        maxLines = if (isExpanded) Int.MAX_VALUE else maxLines,
        onTextLayout = { textLayoutResult = it }
    )

    // Runs after each new layout; changing the content or label here causes a new layout and so
    // another run.
    LaunchedEffect(textLayoutResult) {
        if (textLayoutResult == null) return@LaunchedEffect

        when {
            isExpanded -> {
                trailingText = showLessLabel
                mainContent = text
            }

            textLayoutResult!!.hasVisualOverflow -> {
                // End offset of the last allowed line, e.g. maxLines 3 reads line index 2; an
                // offset at or past the text end is clamped to length minus one.
                val lastIndex = textLayoutResult!!.getLineEnd(maxLines - 1)
                trailingText = showMoreLabel
                mainContent = text.substring(
                    startIndex = 0,
                    endIndex = if (lastIndex >= text.length) (text.length - 1) else lastIndex
                )
                // If the laid-out text already holds the label from an earlier pass, the cut
                // content is shortened by the label plus separation length to make room.
                if (textLayoutResult!!.multiParagraph.intrinsics.annotatedString.text
                        .contains(trailingText)
                ) {
                    mainContent = mainContent.dropLast(
                        trailingText.length + overFlowSeparation.length
                    )
                }
                // Remove trailing separator chars before appending the overflow separation.
                mainContent = "${
                    mainContent.trimEnd { it in DROP_LAST_CHAR_LIST }
                }$overFlowSeparation"

                // Text that fits never reaches this branch, so it stays non-clickable.
                isClickable = true
            }

            else -> Unit
        }
    }
}
