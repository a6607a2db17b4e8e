/*
 * Renders a seller-fee awareness card for online payment in two overloads: the Boolean one
 * converts its flag to an Enabled or Disabled state and hands everything else unchanged to the
 * state-based one. The state-based version picks the surface color from the state. Only in the
 * Enabled state does it draw a header with an illustration, an optional tag, a title, a
 * description and an optional know-more button. It always ends with AwarenessBody. A preview draws
 * the card once for each state that OnlinePaymentStateProvider supplies.
 */
package com.fenlelia.libraries.adonlinepayment.ui.securepayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.libraries.adonlinepayment.R
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel.OnlinePaymentState
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel.OnlinePaymentState.Disabled
import fr.ixvator.libraries.dalrotix.viewmodels.DepositOnlinePaymentProViewModel.OnlinePaymentState.Enabled
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * true becomes Enabled and false becomes Disabled; the badge flag, modifier and callback pass
 * through untouched.
 */
@Composable
fun PaymentSellerFeeAwareness(
    isEnabled: Boolean,
    shouldShowNewBadge: Boolean,
    modifier: Modifier = Modifier,
    onButtonClick: ((DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit)? = null,
) = PaymentSellerFeeAwareness(
    paymentState = if (isEnabled) Enabled else Disabled,
    shouldShowNewBadge = shouldShowNewBadge,
    modifier = modifier,
    onButtonClick = onButtonClick,
)

@Composable
fun PaymentSellerFeeAwareness(
    paymentState: OnlinePaymentState,
    shouldShowNewBadge: Boolean,
    modifier: Modifier = Modifier,
    onButtonClick: ((DepositOnlinePaymentProViewModel.AwarenessState.Button) -> Unit)? = null,
) {
    // Any state other than Enabled counts as not enabled, which both hides the header block and
    // selects the neutral container color.
    val isEnabled = paymentState is Enabled

    val surfaceColor = when (isEnabled) {
        true -> SparkTheme.colors.mainContainer
        else -> SparkTheme.colors.neutralContainer
    }

    val surfaceOnColor = SparkTheme.colors.onSurface

    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        color = surfaceColor,
        contentColor = surfaceOnColor,
    ) {
        // Only horizontal and top padding are applied here. In the enabled state, the gap under
        // the description comes from the button's 24dp bottom padding, or from the 8dp spacer when
        // there is no button.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (isEnabled) {
                // IntrinsicSize.Min fixes the row height to its tallest child, so the inner
                // Column's fillMaxHeight has a bounded height and can centre the title beside the
                // illustration.
                Row(
                    modifier = Modifier.height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A null contentDescription marks the illustration as decorative for
                    // accessibility services.
                    Illustration(
                        res = R.drawable.ad_online_payment_illu_seller_fee_woman,
                        contentDescription = null,
                    )

                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The tag needs both the Enabled state and a true shouldShowNewBadge.
                        if (shouldShowNewBadge) {
                            TagOutlined(
                                text = stringResource(R.string.ad_online_payment_common_seller_fees_awareness_tag_label),
                                intent = TagIntent.Main
                            )
                        }

                        Text(
                            text = stringResource(R.string.ad_online_payment_common_seller_fees_awareness_title),
                            style = SparkTheme.typography.body1.highlight,
                        )
                    }
                }

                // annotatedStringResource keeps any styling carried by the description string
                // resource.
                Text(
                    annotatedStringResource(R.string.ad_online_payment_common_seller_fees_awareness_description)
                )

                // A null callback draws no button and puts an 8dp spacer in its place, so a card
                // without a callback never shows a button it could not handle.
                onButtonClick?.let {
                    // Inside this scope, this is the KnowMore button value, so its icon, its
                    // content and the argument given to the click callback all come from that one
                    // value.
                    with(DepositOnlinePaymentProViewModel.AwarenessState.Button.KnowMore) {
                        TextButton(
                            onClick = { onButtonClick(this) },
                            icon = icon,
                            modifier = Modifier.padding(bottom = 24.dp),
                            iconSide = IconSide.END,
                            content = { PaymentSellerFeeAwarenessButtonContent(this) },
                        )
                    }
                } ?: VerticalSpacer(height = 8.dp)
            }

            // AwarenessBody is drawn for every state and gets the same callback, which may be
            // null.
            AwarenessBody(
                paymentState = paymentState,
                iconColor = AwarenessIconColors.Default,
                showAwarenessButtons = true,
                onButtonClick = onButtonClick,
            )
        }
    }
}

/**
 * Each state from the provider gives its own preview; the empty callback makes the button branch
 * appear, while the badge stays off.
 */
@Preview
@Composable
fun PaymentAwarenessEnabledPreview(
    @PreviewParameter(OnlinePaymentStateProvider::class)
    paymentState: OnlinePaymentState
) {
    LighthouseTheme(false) {
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            PaymentSellerFeeAwareness(
                paymentState = paymentState,
                shouldShowNewBadge = false,
                onButtonClick = {}
            )
        }
    }
}
