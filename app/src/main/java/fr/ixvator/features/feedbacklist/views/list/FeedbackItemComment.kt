/*
 * Shows a feedback comment collapsed to two lines with a "read more" link, and expands it on tap.
 * Remembered state holds the expansion flag, the latest text layout, whether the text can be
 * toggled, and the displayed text. Each new layout starts an effect that does one of three things:
 * restores the full text, cuts the text at the end of the second line and adds a separator, or
 * marks a comment that fits as already expanded. Every toggle is reported through
 * onExpansionChange.
 */
package fr.ixvator.features.feedbacklist.views.list

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.feedbacklist.R

const val MINIMIZED_MAX_LINES = 2

/**
 * Trailing characters removed from the cut text before the separator is added; for example "Great
 * service, " becomes "Great service".
 */
internal val DROP_LAST_CHAR_LIST: List<Char> = listOf(
    ' ',
    '.',
    ',',
    '\n'
)

@Composable
internal fun FeedbackItemComment(
    modifier: Modifier = Modifier,
    comment: String? = null,
    onExpansionChange: (Boolean) -> Unit = {}
) {
    // Nothing is drawn for a null or blank comment, and no state is remembered.
    if (comment.isNullOrBlank()) return

    val overFlowSeparation = stringResource(id = R.string.feedbacklist_comment_overfolow_separation)

    var isExpanded by remember { mutableStateOf(false) }
    var textLayoutResult: TextLayoutResult? by remember { mutableStateOf(null) }
    // Becomes true only once the text has been cut, so the text itself cannot toggle before then.
    var isClickable by remember { mutableStateOf(false) }
    var mainContent by remember { mutableStateOf(comment) }

    val onClick = {
        isExpanded = !isExpanded
        onExpansionChange(isExpanded)
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize()
                .toggleable(
                    value = isExpanded,
                    enabled = isClickable,
                    onValueChange = { onClick() }
                ),
            text = mainContent,
            style = SparkTheme.typography.body1,
            maxLines = if (isExpanded) {
                Int.MAX_VALUE
            } else {
                MINIMIZED_MAX_LINES
            },
            onTextLayout = { textLayoutResult = it }
        )
        if (!isExpanded) {
            Text(
                modifier = Modifier.clickable(onClick = onClick),
                text = stringResource(id = R.string.feedbacklist_comment_read_more_label),
                style = SparkTheme.typography.body1.copy(
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            )
        }
    }
    // Changing mainContent produces a new layout, so this effect runs again after a cut. The
    // shorter text then fits, and because isClickable is already true the last branch does not
    // expand it.
    LaunchedEffect(key1 = textLayoutResult) {
        val result = textLayoutResult ?: return@LaunchedEffect
        // mainContent may still hold the cut text, so the full comment is put back.
        if (isExpanded) {
            // show the full comment
            mainContent = comment
        } else if (result.hasVisualOverflow) {
            // This is the end offset of the second line; for a 100-character comment whose second
            // line ends at 48, the text becomes substring(0, 48).
            val endIndex = result.getLineEnd(lineIndex = MINIMIZED_MAX_LINES - 1, visibleEnd = false)

            mainContent = comment
                .substring(startIndex = 0, endIndex = if (endIndex >= comment.length) comment.length - 1 else endIndex)
                .dropLastWhile { it in DROP_LAST_CHAR_LIST }
                .plus(overFlowSeparation)

            isClickable = true
        } else if (!result.hasVisualOverflow && !isClickable) {
            // the text does not overflow: start expanded with the full comment and not clickable
            isExpanded = true
        }
    }
}
