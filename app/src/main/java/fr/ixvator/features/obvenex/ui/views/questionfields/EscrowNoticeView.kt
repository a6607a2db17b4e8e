/*
 * Renders a static notice whose text is followed by a "why is this important" link phrase, joined
 * into one string so that screen readers read the notice and the link together. The link phrase is
 * located inside that string and drawn bold and underlined. A tap anywhere on the text calls
 * onWhyIsThisImportantClick, and the caller decides what happens next.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text

import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState

@Composable
fun EscrowNoticeView(
    questionState: QuestionState.StaticViewState.EscrowNoticeState,
    onWhyIsThisImportantClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val uriHandler = LocalUriHandler.current

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val whyIsThisImportantLinkDescription = stringResource(questionState.modalClickableTextRes)
        // The notice and the link phrase are joined with one space. For example, notice "Funds are
        // held." and link "Why?" give "Funds are held. Why?".
        val accessibilityText = "${stringResource(questionState.noticeTextRes)} $whyIsThisImportantLinkDescription"
        // indexOf returns the first match, so if the notice text itself contains the link phrase,
        // that earlier occurrence gets styled instead. For the example above, start is 16.
        val whyIsThisImpandAccessibilityStart = accessibilityText.indexOf(whyIsThisImportantLinkDescription)
        // End is exclusive, as addStyle expects: 16 + 4 = 20, which covers exactly "Why?".
        val whyIsThisImpandAccessibilityEnd = whyIsThisImpandAccessibilityStart + whyIsThisImportantLinkDescription.length
        // The clickable part of the notice is shown bold and underlined
        Text(
            text = buildAnnotatedString {
                append(accessibilityText)
                addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = whyIsThisImpandAccessibilityStart,
                    end = whyIsThisImpandAccessibilityEnd
                )
            },
            modifier = Modifier.clickable(onClick = onWhyIsThisImportantClick),
            style = SparkTheme.typography.body2
        )
    }
}
