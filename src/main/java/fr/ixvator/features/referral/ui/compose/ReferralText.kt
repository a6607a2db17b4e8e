/*
 * Renders an optional referral body text in the default text style, with a themed preview.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import fr.ixvator.libraries.compose.BrikkeTheme

@Composable
public fun ReferralText(
    modifier: Modifier = Modifier,
    text: String?
) {
    // A null text emits no node at all, so the modifier's padding or size takes up no space
    // either.
    if (text != null) {
        Text(
            modifier = modifier,
            text = text
        )
    }
}

@Preview
@Composable
public fun ReferralTextPreview() {
    BrikkeTheme {
        ReferralText(
            text = "For each friend you refer who visits market.example, and clicks on a new ad, you will be granted $500 !"
        )
    }
}
