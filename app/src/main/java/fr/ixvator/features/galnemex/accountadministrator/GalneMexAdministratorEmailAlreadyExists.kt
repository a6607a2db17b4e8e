/*
 * Renders a rounded card, on the theme's support container colour, telling the user that the
 * administrator email is already taken. It stacks a title, a body text and a filled button, and
 * passes the button's click straight to the caller's callback. It holds no state of its own, and
 * all of its text comes from string resources.
 */
package fr.ixvator.features.galnemex.accountadministrator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.galnemex.R

@Composable
internal fun GalneMexAdministratorEmailAlreadyExists(
    modifier: Modifier = Modifier,
    onEmailAlreadyExistsCtaClicked: () -> Unit
) {
    // The clip comes before the background so the fill stays inside the small shape's rounded
    // corners. If the order were reversed, the corners would be painted square.
    Column(
        modifier = modifier
            .clip(SparkTheme.shapes.small)
            .background(SparkTheme.colors.supportContainer),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the title has top padding and only the button has bottom padding, so together they
        // set the card's inner margins. Between the title and the body, the 4dp spacer alone sets
        // the gap.
        Text(
            text = stringResource(R.string.account_pro_creation_administrator_email_already_taken_by_pro_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Layout.bodyMargin,
                    start = Layout.bodyMargin,
                    end = Layout.bodyMargin
                ),
            style = SparkTheme.typography.body1.highlight
        )
        VerticalSpacer(4.dp)
        Text(
            text = stringResource(R.string.account_pro_creation_administrator_email_already_taken_by_pro_body),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Layout.bodyMargin,
                    end = Layout.bodyMargin
                )
        )
        VerticalSpacer(16.dp)
        // The button is not given fillMaxWidth, so it keeps its own width and sits at the start
        // edge because of Alignment.Start.
        ButtonFilled(
            text = stringResource(R.string.account_pro_creation_administrator_email_already_taken_by_pro_cta),
            onClick = onEmailAlreadyExistsCtaClicked,
            modifier = Modifier.padding(
                start = Layout.bodyMargin,
                end = Layout.bodyMargin,
                bottom = Layout.bodyMargin
            )
        )
    }
}
