/*
 * Shows a legal-notice checkbox whose label is a string resource followed by an underlined URL
 * label. The checked state is held locally and seeded from item.value. Each tap on the box flips
 * that state and reports the new value to item.onAnswerAction as the string "true" or "false".
 * Taps on the label text call item.onClickUrlAction. The two private extensions only read and
 * write the Boolean state.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.CheckboxLabelled
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.jobdirectapply.R
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem

@Composable
internal fun LegalNoticeItem(
    item: JobIxdeVanViewItem.LegalNoticeCheck,
    modifier: Modifier = Modifier,
) {
    // Only the exact string "true" starts the box checked. Because remember has no key, a later
    // change to item.value does not reset the state while this item stays composed.
    val textState = remember { mutableStateOf(item.value == "true") }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        CheckboxLabelled(
            state = ToggleableState(textState.isTextTrue()),
            onClick = { textState.setTextIsTrue(!textState.isTextTrue()).also { item.onAnswerAction(textState.isTextTrue().toString()) } },
            content = {
                Text(
                    text = buildAnnotatedStringForLegalNoticeUrlLabel(
                        R.string.job_direct_apply_legal_notice_label,
                        item.urlLabel,
                    ),
                    modifier = Modifier.clickable { item.onClickUrlAction(Unit) },
                    style = SparkTheme.typography.body2.highlight,
                )
            },
        )
    }
}

/**
 * Writes the checkbox's Boolean state.
 */
private fun MutableState<Boolean>.setTextIsTrue(value: Boolean) {
    this.value = value
}

/**
 * Reads the checkbox's Boolean state.
 */
private fun MutableState<Boolean>.isTextTrue(): Boolean {
    return this.value
}

/**
 * Appends the resource text and then the URL label with no separator, so any spacing between them
 * must come from the resource string.
 */
@Composable
private fun buildAnnotatedStringForLegalNoticeUrlLabel(
    @StringRes messageResId: Int,
    urlLabel: String,
): AnnotatedString = buildAnnotatedString {
    append(stringResource(messageResId))
    // The span takes body2 with an underline added, so only the URL label part is underlined.
    withStyle(
        SparkTheme.typography.body2.copy(textDecoration = TextDecoration.Underline).toSpanStyle(),
    ) {
        append(urlLabel)
    }
}
