/*
 * Renders an optional referral title in the theme's title2 style, emitting nothing for null, plus
 * a themed preview.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
public fun ReferralTitle(
    modifier: Modifier = Modifier,
    title: String?
) {
    if (title != null) {
        // Unlike ReferralText, this sets a style from BrikkeTheme.typography; a null title skips
        // both the text and its modifier.
        Text(
            modifier = modifier,
            text = title,
            style = BrikkeTheme.typography.title2
        )
    }
}

@Preview
@Composable
public fun ReferralTitlePreview() {
    BrikkeTheme {
        ReferralTitle(
            title = "Gagnez jusqu'à 500€ pour chacun de vos amis que vous parrainez"
        )
    }
}
