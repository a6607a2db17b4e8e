/*
 * Renders the online payment seller fee card for professional sellers and reports button taps to
 * the caller. The view-model overload observes the online payment state, wraps the card in the
 * theme and passes the state to the stateless overload. That overload picks the card colour and
 * whether to show the header section from whether the state is Enabled. It then adds AwarenessBody
 * for the same state in every case. The preview drives the stateless overload with each state from
 * OnlinePaymentStateProvider.
 */
package fr.ixvator.features.addeposit.ui.pages.onlinepayment.pro

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import fr.ixvator.features.addeposit.R
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel.AwarenessState
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel.OnlinePaymentState
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.IconSide
import fr.ixvator.libraries.compose.components.buttons.TextButton
import fr.ixvator.libraries.compose.utils.annotatedStringResource

@Composable
public fun PaymentSellerFeeAwareness(
    viewModel: DepositOnlinePaymentProViewModel,
    onButtonClick: (button: AwarenessState.Button) -> Unit,
    shouldShowNewBadge: Boolean
) {
    // Until the LiveData emits, the initial Enabled value is used, so the first frame shows the
    // enabled layout. Each later emission recomposes the card with the new state.
    val state by viewModel.onlinePaymentState.observeAsState(OnlinePaymentState.Enabled)

    // The theme is applied here so that the BrikkeTheme values read inside the stateless overload
    // resolve. Anyone calling the stateless overload directly must supply the theme themselves, as
    // the preview does.
    BrikkeTheme {
        PaymentSellerFeeAwareness(
            paymentState = state,
            shouldShowNewBadge = shouldShowNewBadge,
            modifier = Modifier.fillMaxSize(),
            onButtonClick = onButtonClick
        )
    }
}

@Composable
public fun PaymentSellerFeeAwareness(
    modifier: Modifier = Modifier,
    paymentState: OnlinePaymentState,
    shouldShowNewBadge: Boolean,
    onButtonClick: (button: AwarenessState.Button) -> Unit
) {
    // Every state other than Enabled counts as not enabled. In that case the card gets the
    // secondary container colour and skips the illustration, title, description and KnowMore
    // button, leaving only AwarenessBody.
    val isEnabled = paymentState is OnlinePaymentState.Enabled

    val containerColor = if (isEnabled) {
        BrikkeTheme.colors.primaryContainer
    } else {
        BrikkeTheme.colors.secondaryContainer
    }
    Surface(
        modifier = modifier,
        shape = BrikkeTheme.shapes.small,
        color = containerColor,
        contentColor = BrikkeTheme.colors.onSurface
    ) {
        // Only the top and sides are padded here. In the enabled layout, the space below the
        // header comes from the KnowMore button's 24dp bottom padding.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (isEnabled) {
                // IntrinsicSize.Min gives the row a height equal to its tallest child, normally
                // the illustration. This is what lets the inner column's fillMaxHeight and Center
                // arrangement line the badge and title up vertically with the image.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With a null contentDescription, accessibility services do not announce the
                    // illustration.
                    Image(
                        painter = painterResource(id = R.drawable.ad_deposit_illu_seller_fee_woman),
                        contentDescription = null
                    )

                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The badge appears only when the caller asks for it. Its click handler is
                        // empty, so tapping the chip does nothing.
                        if (shouldShowNewBadge) {
                            val borderStroke = BorderStroke(1.dp, BrikkeTheme.colors.primary)
                            val chipColors = ChipDefaults.outlinedChipColors(
                                backgroundColor = Color.Transparent,
                                contentColor = BrikkeTheme.colors.primary
                            )

                            Chip(
                                modifier = Modifier,
                                onClick = { },
                                shape = BrikkeTheme.shapes.extraSmall,
                                border = borderStroke,
                                colors = chipColors
                            ) {
                                Text(
                                    text = "New !"
                                )
                            }
                        }
                        Text(
                            text = stringResource(R.string.ad_deposit_common_seller_fees_awareness_title),
                            style = BrikkeTheme.typography.largeImportant
                        )
                    }
                }

                Text(
                    text = annotatedStringResource(R.string.ad_deposit_common_seller_fees_awareness_description)
                )

                // The KnowMore tap goes to the same onButtonClick that AwarenessBody receives, so
                // one handler deals with every button on the card. The icon is placed after the
                // label.
                TextButton(
                    modifier = Modifier.padding(bottom = 24.dp),
                    onClick = { onButtonClick(AwarenessState.Button.KnowMore) },
                    icon = AwarenessState.Button.KnowMore.icon,
                    iconSide = IconSide.END,
                ) {
                    PaymentSellerFeeAwarenessChipContent(AwarenessState.Button.KnowMore)
                }
            }

            // This is shown for every state, including Enabled, with the default icon colours and
            // isPro set to true.
            AwarenessBody(
                awarenessState = paymentState,
                colorMapping = AwarenessIconColors.Default,
                isPro = true,
                onButtonClick = onButtonClick
            )
        }
    }
}

@Preview
@Composable
private fun PaymentAwarenessEnabledPreview(
    @PreviewParameter(OnlinePaymentStateProvider::class)
    onlinePaymentState: OnlinePaymentState
) {
    BrikkeTheme {
        // The stateless overload is called with its default Modifier here, so in the preview the
        // card sizes to its content inside the padded Box instead of filling the screen.
        Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.TopStart) {
            PaymentSellerFeeAwareness(
                paymentState = onlinePaymentState,
                shouldShowNewBadge = false,
                onButtonClick = {}
            )
        }
    }
}
