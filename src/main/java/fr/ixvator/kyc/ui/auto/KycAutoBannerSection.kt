/*
 * Shows a KYC banner chosen by the given state, with no state of its own. When the state is
 * Missing, it shows an elevated card with a title, body text and a verify button. When it is
 * Pending, it shows a thank-you card with a close icon. When it is any other value, including
 * null, it shows nothing. Each card fades in and out, and taps are passed straight to the caller's
 * callbacks.
 */
package fr.ixvator.kyc.ui.auto

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.kyc.ui.escrow.securepayment.KycStateViewModel.KycState
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * Renders the Missing state, so only the verify card appears in the preview. Both callbacks do
 * nothing.
 */
@Preview(showSystemUi = true)
@Composable
internal fun KycAutoBannerPreview() {
    PreviewTheme {
        KycAutoBanner(
            state = KycState.Missing,
            onClosePendingBannerClick = {},
            onVerifyIdentityClick = {}
        )
    }
}

@Composable
internal fun KycAutoBanner(
    state: KycState?,
    onVerifyIdentityClick: () -> Unit,
    onClosePendingBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Box stacks both AnimatedVisibility children in the same place. If the state jumps from
    // Missing to Pending, the card fading out and the card fading in overlap for a moment.
    Box(modifier) {

        // Strict equality means null or any other KycState keeps this card hidden. Visibility
        // follows only the state passed in.
        AnimatedVisibility(
            visible = state == KycState.Missing,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            KycAutoMissingBanner(
                onVerifyIdentityClick = onVerifyIdentityClick,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }

        // The close button only calls onClosePendingBannerClick. The card fades out only once the
        // caller changes the state away from Pending.
        AnimatedVisibility(
            visible = state == KycState.Pending,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The 16.dp padding sits outside the Surface, so this card is inset from the Box
            // edges. The missing card instead fills the width and pads its content inside the
            // Surface.
            KycAutoPendingBanner(
                onCloseClick = onClosePendingBannerClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        }

    }
}

/**
 * KYC banner display for auto seller
 */
@Composable
private fun KycAutoMissingBanner(
    onVerifyIdentityClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.medium,
        color = SparkTheme.colors.mainContainer,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(fr.ixvator.kyc.R.string.kyc_banner_kyc_auto_title),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(fr.ixvator.kyc.R.string.kyc_banner_kyc_auto_text),
            )
            VerticalSpacer(16.dp)
            ButtonFilled(
                text = stringResource(fr.ixvator.kyc.R.string.kyc_banner_kyc_auto_button),
                onClick = onVerifyIdentityClick
            )
        }
    }
}

@Composable
private fun KycAutoPendingBanner(
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = SparkTheme.shapes.medium,
        color = SparkTheme.colors.mainContainer,
        elevation = 1.dp
    ) {
        // The Column has no padding, so the close IconButton can sit at the card's top-end corner.
        // Horizontal insets come from each Text's own padding instead.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = stringResource(fr.ixvator.kyc.R.string.kyc_banner_thanks_title),
                    modifier = Modifier.padding(start = 16.dp),
                    style = SparkTheme.typography.subhead,
                )
                IconButton(
                    onClick = onCloseClick
                ) {
                    Icon(
                        sparkIcon = SparkIcons.Close,
                        contentDescription = stringResource(fr.ixvator.kyc.R.string.kyc_close)
                    )
                }
            }
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(fr.ixvator.kyc.R.string.kyc_banner_thanks_message),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            // This trailing spacer acts as the card's bottom padding, since the Column adds none.
            VerticalSpacer(16.dp)
        }
    }
}
