/*
 * Shows a drawable scaled to fill its width, and previews it inside BrikkeTheme using the referrer
 * main-screen picture.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.features.referral.R
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
fun ReferralImage(
    modifier: Modifier = Modifier,
    @DrawableRes resourceId: Int,
    fillMaxWidth: Boolean = true
) {
    // When fillMaxWidth is true, the caller's modifier is extended with fillMaxWidth. When false,
    // it is passed unchanged, and FillWidth scales the picture to whatever width that modifier
    // gives, keeping its aspect ratio.
    Image(
        painter = painterResource(id = resourceId),
        modifier = if (fillMaxWidth) modifier.fillMaxWidth() else modifier,
        contentDescription = "Referral picture",
        contentScale = ContentScale.FillWidth
    )
}

@Composable
@Preview
fun ReferralImagePreview() {
    BrikkeTheme {
        ReferralImage(resourceId = R.drawable.referral_referrer_main_screen)
    }
}
