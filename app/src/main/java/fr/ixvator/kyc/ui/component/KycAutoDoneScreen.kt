/*
 * Shows a closing confirmation modal with a one-shot animation, a thank-you title and message, and
 * a single close button, all reporting back through one callback.
 */
package fr.ixvator.kyc.ui.component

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
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.Layout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.kyc.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Holds no state of its own, so the caller must dismiss or navigate away when onConfirmClick
 * fires.
 */
@Composable
fun KycAutoDoneScreen(
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The composition loads from a raw resource in another module's R class; until it finishes
    // loading, the delegated value is null and the animation slot draws nothing.
    val loadingLottieComposition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            resId = fr.ixvator.libraries.vehicledesign.R.raw.p2p_vehicle_confirmation_animation
        )
    )
    // Both the modal's close action and the main button call onConfirmClick, so closing the modal
    // and tapping the button behave the same.
    ModalScaffold(
        onClose = onConfirmClick,
        modifier = modifier.fillMaxWidth(),
        mainButton = { buttonModifier ->
            ButtonFilled(
                text = stringResource(R.string.kyc_form_action_close),
                onClick = onConfirmClick,
                modifier = buttonModifier,
                intent = ButtonIntent.Main
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(vertical = Layout.gutter)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
            ) {
                // The inner column only centres the animation horizontally. The outer column is
                // scrollable, so the 300 dp animation and both texts can still be reached on short
                // screens.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // No progress or iteration count is passed, so playback follows the library's
                    // default behaviour.
                    LottieAnimation(
                        composition = loadingLottieComposition,
                        modifier = Modifier
                            .size(300.dp)
                    )
                }
                // The title comes before the message, and both use string resources, so the copy
                // follows the device locale.
                Text(
                    text = stringResource(R.string.kyc_banner_thanks_title),
                    style = SparkTheme.typography.headline1
                )
                Text(
                    text = stringResource(R.string.kyc_banner_thanks_message),
                    style = SparkTheme.typography.body2
                )
            }
        }
    )
}
