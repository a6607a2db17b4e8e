/*
 * Draws a full-width banner in the theme's valid colors, with a tinted icon, an 8dp gap and a
 * message built from two string resources, where only the first part is bold.
 */
package fr.ixvator.features.daltavel.ui.composable.detail.kyc

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.icons.BrikkeIcon

/**
 * The preview wraps the banner in BrikkeTheme so that the shapes and colors the banner reads from
 * it are provided.
 */
@Preview(showBackground = true)
@Composable
private fun ValidatedKycBannerPreview() {
    BrikkeTheme {
        ValidatedKycBanner()
    }
}

@Composable
fun ValidatedKycBanner(
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the color is cut to the theme's extraSmall shape. Padding
    // comes after, so the 16dp inset sits inside the colored area. Top alignment keeps the icon
    // beside the first line when the text wraps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(BrikkeTheme.shapes.extraSmall)
            .background(BrikkeTheme.colors.validContainer)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The null contentDescription makes screen readers skip this decorative icon, so the text
        // alone carries the meaning.
        Icon(
            painter = painterResource(id = BrikkeIcon.Toggles.Download.Default.drawableId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = BrikkeTheme.colors.valid
        )
        HorizontalSpace(8.dp)
        Text(
            text = buildAnnotatedString {
                // Only text appended inside this block is bold. The append after it uses the
                // default weight.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.account_ewallet_kyc_validated_message_bold_part))
                }
                append(stringResource(id = R.string.account_ewallet_kyc_validated_message_normal_part))
            }
        )
    }
}
