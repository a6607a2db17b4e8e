/*
 * Renders a centred card that shows an illustration, a title, a description and a full-width main
 * button that forwards taps to the given onClick. The card uses the theme background colour.
 * Spacers separate the items vertically, with the widest gap before the button.
 */
package fr.ixvator.libraries.quadera.space.ui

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

import fr.ixvator.libraries.compose.R as ComposeR
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.quadera.R

/**
 * Holds no state and only forwards button clicks to onClick. The modifier is applied to the Card
 * alone, so the inner elements keep their own sizing.
 */
@Composable
fun IncentiveDisplay(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.background),
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VerticalSpacer(height = SpaceSize.medium)
            // contentDescription is null, so the illustration is treated as decorative and skipped
            // by accessibility services.
            Illustration(ComposeR.drawable.compose_illustration_no_profile, contentDescription = null)
            VerticalSpacer(height = SpaceSize.large)
            Text(
                text = stringResource(R.string.job_candidate_profile_space_incentive_title),
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body1.highlight,
            )
            VerticalSpacer(height = SpaceSize.large)
            Text(
                text = stringResource(R.string.job_candidate_profile_space_incentive_description),
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.body1,
            )
            VerticalSpacer(height = SpaceSize.xlarge)
            // fillMaxWidth makes the button take all the width the Column receives inside the
            // card.
            ButtonFilled(
                modifier = Modifier.fillMaxWidth(),
                text = buildAnnotatedString {
                    withStyle(SparkTheme.typography.callout.toSpanStyle()) {
                        append(stringResource(R.string.job_candidate_profile_space_incentive_button_text))
                    }
                },
                onClick = onClick,
                intent = ButtonIntent.Main,
            )
        }
    }
}
