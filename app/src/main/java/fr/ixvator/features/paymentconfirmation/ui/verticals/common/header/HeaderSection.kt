/*
 * Composable that builds the payment confirmation header: a Lottie animation from a raw resource
 * above a centered title, a fixed confirmation-mail message, an optional legal line and an
 * optional full-width divider. The animation's progress state is the only state, and it feeds the
 * animation's drawing.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.paymentconfirmation.R

@Composable
fun HeaderSection(
    title: String,
    modifier: Modifier = Modifier,
    showBottomSeparator: Boolean = false,
    legalText: String? = null
) {
    // The result is remembered across recompositions, and its value stays null until the raw
    // resource has been parsed.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.payment_confirmation_header_animation_payment)
    )
    // With default arguments the composition plays once and then holds its last frame.
    val progress by animateLottieCompositionAsState(composition.value)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is read inside a lambda, so each animation frame updates the drawing without
        // recomposing the whole column.
        LottieAnimation(
            composition = composition.value,
            progress = { progress },
            modifier = Modifier.size(width = 160.dp, height = 132.dp)
        )
        VerticalSpacer(16.dp)
        Text(
            text = title,
            color = SparkTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.payment_confirmation_confirmation_mail),
            color = SparkTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.small
        )
        // A null legalText skips both the 2 dp spacer and the text.
        legalText?.let {
            VerticalSpacer(2.dp)
            Text(
                text = legalText,
                color = SparkTheme.colors.onSurface,
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.small
            )
        }
        // The flag defaults to false, so the divider and its 24 dp gap appear only when a caller
        // asks for them.
        if (showBottomSeparator) {
            VerticalSpacer(24.dp)
            Divider(
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
