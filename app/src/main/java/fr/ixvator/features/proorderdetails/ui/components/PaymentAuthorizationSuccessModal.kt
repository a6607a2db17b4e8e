/*
 * Renders a full-screen confirmation modal: a one-shot Lottie animation loaded from an app asset,
 * a title and a subtitle, with a filled button pinned in an elevated bottom bar. The close control
 * and the button both invoke the same caller-supplied callback, so the caller decides when the
 * modal leaves composition. Apart from the remembered animation composition, no state is held
 * here.
 */
package fr.ixvator.features.proorderdetails.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.proorderdetails.R
import fr.ixvator.libraries.compose.common.modal.FullScreenModalScaffold
import fr.ixvator.libraries.compose.common.modal.ModalCloseType

/**
 * Keeps no visibility flag of its own, so onOtpAuthDismissed must stop composing this modal or it
 * stays on screen.
 */
@Composable
fun PaymentAuthorizationSuccessModal(
    modifier: Modifier = Modifier,
    onOtpAuthDismissed: () -> Unit,
) {
    // The delegated composition is null until the asset has been loaded and parsed, so the
    // animation area draws nothing for those first frames.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.Asset("pro_order_details_otp_confirmation.json"))

    // The 16.dp padding wraps the whole scaffold, bottom bar included, not just the body.
    FullScreenModalScaffold(
        modifier = modifier.padding(16.dp),
        modalCloseType = ModalCloseType.Closable(onOtpAuthDismissed),
        bottomBar = {
            Surface(
                elevation = 3.dp
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Reuses the close callback, so tapping this button and closing the modal end
                    // the same way.
                    ButtonFilled(
                        onClick = onOtpAuthDismissed,
                        text = stringResource(id = R.string.pro_order_details_otp_success_validation),
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The body is padded by the scaffold's paddingValues, which keeps it clear of the
            // bottom bar.
            VerticalSpacer(height = 16.dp)
            // Plays the confirmation animation only once
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier.fillMaxWidth(),
                restartOnPlay = false,
                iterations = 1,
            )
            VerticalSpacer(height = 24.dp)
            // The title uses headline2 and the subtitle body2, with an 8.dp gap between them.
            Text(
                text = stringResource(R.string.pro_order_details_otp_success_title),
                style = SparkTheme.typography.headline2,
            )
            VerticalSpacer(height = 8.dp)
            Text(
                text = stringResource(R.string.pro_order_details_otp_success_subtitle),
                style = SparkTheme.typography.body2,
            )
        }
    }
}
