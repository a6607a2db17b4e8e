package fr.ixvator.features.daltavel.ui.composable.detail.kyc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Wrapped in BrikkeTheme because the banner reads shape and colour from the theme.
 */
@Preview(showBackground = true)
@Composable
private fun PendingKycBannerPreview() {
    BrikkeTheme {
        PendingKycBanner()
    }
}

/**
 * Composable that displays an information banner indicating that the user's
 * identity verification is currently being processed.
 *
 * The banner uses the `primaryContainer` color for its background, is clipped to the
 * extra small shape and has padding around the text message.
 *
 * @param modifier The modifier applied to the composable's layout.
 */
@Composable
public fun PendingKycBanner(
    modifier: Modifier = Modifier,
) {
    // Padding is applied after background so the text sits 16 dp inside the coloured, clipped
    // area; swapping them would leave the padding uncoloured.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .clip(BrikkeTheme.shapes.extraSmall)
            .background(BrikkeTheme.colors.primaryContainer)
            .padding(16.dp),
        text = stringResource(R.string.account_ewallet_kyc_pending_message),
    )
}
