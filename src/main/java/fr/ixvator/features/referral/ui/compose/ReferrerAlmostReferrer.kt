/*
 * Draws a rounded, tinted card that shows a message, with an optional emphasized title above it,
 * and provides two previews: one with a title and one without.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.referral.R
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
fun ReferrerAlmostReferrer(
    modifier: Modifier = Modifier,
    title: String?,
    message: String,
) {
    // Clip comes before background so the tint fills only the rounded shape, which rounds its
    // corners at 5 percent of its size; padding comes after so the tint also covers the 16dp
    // inset.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(5))
            .background(colorResource(R.color.referral_almost_referrer_background))
            .padding(16.dp),
    ) {
        Column {
            // A null title skips the heading and its 8dp bottom gap, so the message starts at the
            // top.
            if (title != null) {
                Text(
                    modifier = Modifier.padding(bottom = 8.dp),
                    text = title,
                    style = BrikkeTheme.typography.bodyImportant,
                )
            }
            Text(text = message)
        }
    }
}

@Composable
@Preview
fun ReferrerAlmostReferrerPreview() {
    ReferrerAlmostReferrer(
        title = "(Presque) parrain",
        message = "Pour devenir parrain, achetez votre 1er article avec le paiement sécurisé.",
    )
}

/**
 * Shows the card with a null title.
 */
@Composable
@Preview
fun ReferrerAlmostReferrerPreviewWithoutTitle() {
    ReferrerAlmostReferrer(
        title = null,
        message = "Pour devenir parrain, achetez votre 1er article avec le paiement sécurisé.",
    )
}
