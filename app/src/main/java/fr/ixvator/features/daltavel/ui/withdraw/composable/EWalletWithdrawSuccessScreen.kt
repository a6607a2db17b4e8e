/*
 * Shows the confirmation screen after an e-wallet withdrawal succeeds. It loads a raw Lottie
 * animation, plays it and draws it at the top. Below it, the title includes the withdrawn amount,
 * followed by an info line and a full-width button. The button hands control back to the caller
 * through onBackToWalletClick; the screen holds no state besides the animation and scroll
 * position.
 */
package fr.ixvator.features.daltavel.ui.withdraw.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R

@Composable
internal fun EWalletWithdrawSuccessScreen(
    withdrawAmountInCents: Long,
    onBackToWalletClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The composition loads asynchronously, so its value is null until the raw resource is parsed,
    // and the animation draws nothing until then.
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(
            R.raw.account_ewallet_withdraw_success_header_animation_payment
        )
    )
    // With default arguments this plays the composition once, from progress 0 to 1, and stays at 0
    // while the composition is still null.
    val illusProgress by animateLottieCompositionAsState(lottieComposition.value)

    // The vertical scroll lets the fixed-height content stay reachable on short screens; padding
    // after it keeps the 16dp margins inside the scrolling area.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VerticalSpacer(height = 24.dp)
        LottieAnimation(
            composition = lottieComposition.value,
            progress = { illusProgress },
            modifier = Modifier
                .size(
                    width = 160.dp,
                    height = 132.dp
                )
                .align(alignment = Alignment.CenterHorizontally)
        )
        VerticalSpacer(height = 16.dp)
        // The amount in cents is wrapped in Price, and its string becomes the single format
        // argument of the title resource.
        Text(
            text = stringResource(
                R.string.account_ewallet_withdraw_success_title,
                formatArgs = *arrayOf(
                    Price(withdrawAmountInCents).toString(true, true)
                )
            ),
            style = SparkTheme.typography.body1.highlight
        )
        VerticalSpacer(height = 16.dp)
        Text(
            text = stringResource(R.string.account_ewallet_withdraw_success_info),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body2
        )
        VerticalSpacer(height = 40.dp)
        // The click is passed straight to the caller; this screen does no navigation itself.
        ButtonFilled(
            onClick = onBackToWalletClick,
            text = stringResource(R.string.account_ewallet_withdraw_success_return_to_ewallet),
            modifier = Modifier.fillMaxWidth()
        )
        VerticalSpacer(height = 32.dp)
    }
}
