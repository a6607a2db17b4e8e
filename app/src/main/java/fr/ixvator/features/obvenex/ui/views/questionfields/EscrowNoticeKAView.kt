/*
 * Renders a full-width notice box from the escrow question state, which supplies only string
 * resource IDs: a body text followed by two underlined links. Each link's visible text and its URL
 * both come from resources resolved during composition, and a tap hands that URL to the platform
 * URI handler.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.text.TextLink
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun EscrowNoticeKAView(
    questionState: QuestionState.StaticViewState.EscrowNoticeStateForGermany,
    modifier: Modifier = Modifier,
) {
    // Read once here because the onClick lambdas run outside composition and cannot read the
    // composition local themselves.
    val uriHandler = LocalUriHandler.current

    // Background comes after fillMaxWidth, so the neutral container colour and small rounded shape
    // span the whole width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = SparkTheme.colors.neutralContainer,
                shape = SparkTheme.shapes.small
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Large spacers before, between and after the items give equal vertical gaps, including at
        // the top and bottom edges of the box.
        VerticalSpacer(SpaceSize.large)
        Text(
            text = stringResource(id = questionState.termsAndConditionsForGermany),
            style = SparkTheme.typography.body2,
            modifier = Modifier.padding(horizontal = SpaceSize.large)
        )
        VerticalSpacer(SpaceSize.large)
        // Resolved during composition because stringResource is composable and cannot be called
        // inside the click lambda, which only captures the resulting string.
        val agbUrl = stringResource(id = questionState.termsAndConditionsForGermanyLink1)
        // The same resource string is used for both the visible link text and its content
        // description.
        TextLink(
            text = buildAnnotatedString {
                append(stringResource(id = questionState.termsAndConditionsForGermanyLink1Text))
            },
            contentDescription = stringResource(id = questionState.termsAndConditionsForGermanyLink1Text),
            style = SparkTheme.typography.body2.highlight,
            textDecoration = TextDecoration.Underline,
            onClick = { uriHandler.openUri(agbUrl) },
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = SpaceSize.large)
        )
        VerticalSpacer(SpaceSize.large)
        // Same pattern as the first link, using the second link's text and URL resource IDs.
        val datenschutzUrl = stringResource(id = questionState.termsAndConditionsForGermanyLink2)
        TextLink(
            text = buildAnnotatedString {
                append(stringResource(id = questionState.termsAndConditionsForGermanyLink2Text))
            },
            contentDescription = stringResource(id = questionState.termsAndConditionsForGermanyLink2Text),
            style = SparkTheme.typography.body2.highlight,
            textDecoration = TextDecoration.Underline,
            onClick = { uriHandler.openUri(datenschutzUrl) },
            modifier = Modifier
                .wrapContentWidth()
                .padding(horizontal = SpaceSize.large)
        )
        VerticalSpacer(SpaceSize.large)
    }
}
