/*
 * Shows the confirmation modal after a transfer completes: a one-off Lottie animation, a title and
 * a description whose wording depends on the fees and the secured-payment flag.
 * TransferDoneDisplay takes the amounts state from its caller and delegates the choice of
 * description text to getDescriptionRes. Dismissing the modal and pressing its main button both
 * call onConfirmClick, so the caller sees one exit path.
 */
package fr.ixvator.features.cyvaza.ui.transfer.done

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
import fr.ixvator.core.isGreaterThanZero
import fr.ixvator.features.cyvaza.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun TransferDoneDisplay(
    state: TransferDoneViewModel.DescriptionAmountsState,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The delegated composition is null until the raw resource has been parsed; recomposition then
    // hands the loaded value to LottieAnimation, which plays it once by default.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            fr.ixvator.libraries.vehicledesign.R.raw.p2p_vehicle_confirmation_animation
        )
    )

    // onClose is wired to the same callback as the button, so closing the modal counts as
    // confirming.
    ModalScaffold(
        modifier = modifier.fillMaxWidth(),
        onClose = onConfirmClick,
        mainButton = {
            ButtonFilled(
                modifier = it,
                onClick = onConfirmClick,
                text = stringResource(id = R.string.p2p_vehicle_transfer_done_action_close),
                intent = ButtonIntent.Main
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(vertical = Layout.gutter)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(SpaceSize.large)
        ) {
            // This inner column centres the fixed 300dp animation, while the outer column keeps
            // Start alignment for both texts.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                LottieAnimation(
                    modifier = Modifier.size(300.dp),
                    composition = composition
                )
            }
            Text(
                text = stringResource(id = R.string.p2p_vehicle_transfer_done_title),
                style = SparkTheme.typography.headline1
            )
            // Both amounts are always passed as format arguments, whichever description is chosen.
            // They go through toString, so no currency formatting happens here.
            Text(
                text = stringResource(
                    getDescriptionRes(state),
                    state.transferAmount.toString(),
                    state.feesAmount.toString()
                ),
                style = SparkTheme.typography.body2
            )
        }
    }
}

/**
 * Branches are checked in order. With positive fees, the secured-payment flag picks between the
 * two fee wordings. Every other case, for example fees of 0 with the flag set, falls to the
 * no-fees text.
 */
@Composable
fun getDescriptionRes(state: TransferDoneViewModel.DescriptionAmountsState) = when {
    state.feesAmount.isGreaterThanZero && state.isStandaloneSecuredPayment ->
        R.string.p2p_vehicle_transfer_done_description_with_secured_payment

    state.feesAmount.isGreaterThanZero && !state.isStandaloneSecuredPayment ->
        R.string.p2p_vehicle_transfer_done_description_with_fees

    else -> R.string.p2p_vehicle_transfer_done_description_without_fees
}
