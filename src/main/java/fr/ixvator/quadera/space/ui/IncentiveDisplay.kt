/*
 * Renders a stateless card that stacks an illustration, a highlighted title, a description and a
 * full-width filled button, all centered. Strings come from resources and colors and type styles
 * come from the theme, so the only inputs are the click callback and the card modifier. The click
 * is not handled here: pressing the button calls the caller's onClick.
 */
package fr.ixvator.quadera.space.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun IncentiveDisplay(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied only to the card, so any size or padding it sets wraps all
    // of the content.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = SparkTheme.colors.background
        )
    ) {

        // Centering the children horizontally matches the centered text alignment used by both
        // texts.
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The gaps grow from Medium above the illustration, to Large around the title, to
            // Xlarge before the button.
            VerticalSpacer(SpaceSize.Medium)
            Illustration(
                drawableRes = fr.ixvator.libraries.compose.R.drawable.compose_illustration_no_profile,
                contentDescription = null
            )
            VerticalSpacer(SpaceSize.Large)
            // The title uses the highlighted variant of body1, while the description below uses
            // plain body1.
            Text(
                text = stringResource(id = fr.ixvator.libraries.quadera.R.string.job_candidate_profile_space_incentive_title),
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body1.highlight,
            )
            VerticalSpacer(SpaceSize.Large)
            Text(
                text = stringResource(id = fr.ixvator.libraries.quadera.R.string.job_candidate_profile_space_incentive_description),
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body1,
            )
            VerticalSpacer(SpaceSize.Xlarge)
            // Filling the width stretches the button across the column, while the other children
            // stay centered at their natural width.
            ButtonFilled(
                onClick = onClick,
                text = buildAnnotatedString {
                    // The label is built as an annotated string so that callout typography can be
                    // applied as a span style.
                    withStyle(SparkTheme.typography.callout.toSpanStyle()) {
                        append(stringResource(id = fr.ixvator.libraries.quadera.R.string.job_candidate_profile_space_incentive_button_text))
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Main
            )
        }
    }
}
