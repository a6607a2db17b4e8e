/*
 * Shows an e-wallet balance in a tappable, elevated strip 58dp high, with a background
 * illustration beside it, plus a themed preview. Tapping anywhere on the strip calls the caller's
 * onClick. The balance is shown with currency and decimals, and a null balance leaves that line
 * blank.
 */
package fr.ixvator.features.daltavel.ui.composable.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * The preview passes a fixed balance of 1250 euros and a click handler that does nothing.
 */
@Preview
@Composable
fun CollapsedEWalletPreview() {
    BrikkeTheme {
        CollapsedEWallet(
            balance = Price.fromEuros(1250F),
            onClick = { }
        )
    }
}

@Composable
fun CollapsedEWallet(
    modifier: Modifier = Modifier,
    balance: Price?,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, and full width, the fixed height and click handling are
    // chained after it.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(58.dp)
            .clickable {
                onClick()
            },
        elevation = 4.dp
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image has no content description, so screen readers skip it. It fills the 58dp
            // height.
            Image(
                painter = painterResource(id = R.drawable.account_ewallet_illus_background_collapsed),
                contentDescription = null,
                modifier = Modifier.fillMaxHeight()
            )
            // Filling the height with a centered arrangement centers both texts vertically, even
            // though the Row aligns its children to the top.
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // A null balance gives an empty string, so the caption below still shows.
                Text(
                    text = balance?.toString(includeCurrency = true, includeDecimals = true) ?: "",
                    style = BrikkeTheme.typography.largeImportant
                )
                Text(
                    text = stringResource(R.string.account_ewallet_card_amount_info),
                    style = BrikkeTheme.typography.small
                )
            }
        }
    }
}
