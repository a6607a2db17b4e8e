package fr.ixvator.features.daltavel.ui.composable.detail.kyc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.buttons.PrimaryButton
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace

/**
 * Previews must be wrapped in BrikkeTheme because the banner reads its shape and colour from the
 * theme.
 */
@Preview(showBackground = true)
@Composable
private fun MissingKycBannerPreview() {
    BrikkeTheme {
        MissingKycBanner(
            onVerifyIdentityClick = {},
        )
    }
}

/**
 * Composable that displays a banner indicating that the user's identity verification is missing.
 *
 * The banner includes an explanatory message and a button to verify the identity,
 * which triggers [onVerifyIdentityClick] when clicked.
 *
 * The layout uses a background filled with the `primaryContainer` color, is clipped to the
 * extra small shape, and aligns the content vertically to the top with spacing between the
 * message and the button.
 *
 * @param modifier The modifier to be applied to the composable layout (e.g., padding, size, or styling).
 * @param onVerifyIdentityClick Lambda invoked when the verify identity button is clicked.
 */
@Composable
public fun MissingKycBanner(
    modifier: Modifier = Modifier,
    onVerifyIdentityClick: () -> Unit,
) {
    // Modifier order matters: clipping before the background keeps the fill inside the rounded
    // shape, and padding last insets only the content, so the 16 dp sits inside the coloured area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(BrikkeTheme.shapes.extraSmall)
            .background(BrikkeTheme.colors.primaryContainer)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The message and button are separated by a fixed 16 dp gap, matching the outer padding.
        Text(stringResource(R.string.account_ewallet_kyc_missing_message))
        VerticalSpace(16.dp)
        // The button gets a fresh Modifier rather than the caller's one, so outside modifiers
        // apply to the whole banner only, and the button always spans the full banner width.
        PrimaryButton(
            onClick = onVerifyIdentityClick,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.account_ewallet_verify_identity))
        }
    }
}
