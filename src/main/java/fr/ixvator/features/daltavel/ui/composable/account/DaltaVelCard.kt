/*
 * Renders a tappable wallet card. DaltaVel passes its modifier and click handler to EWalletCard
 * and fills it with one row: a 72dp leading gap, then a column with the title, the caller's
 * balance and an info line, then a chevron pushed to the trailing edge. The balance string is
 * shown exactly as given, with no formatting. The preview renders the card inside BrikkeTheme, the
 * theme whose typography the card reads.
 */
package fr.ixvator.features.daltavel.ui.composable.account

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.ixvator.features.daltavel.R
import fr.ixvator.features.daltavel.ui.composable.card.EWalletCard
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.components.spacer.VerticalSpace

/**
 * Fills the screen with 8dp padding and top-start alignment, so the card appears at its natural
 * size in the corner, with the placeholder resource standing in for a balance.
 */
@Preview
@Composable
private fun DaltaVelPreview() {
    BrikkeTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            DaltaVel(
                balance = stringResource(R.string.account_ewallet_card_amount_placeholder),
                onClick = {},
            )
        }
    }
}

/**
 * The caller's modifier is applied only to the outer EWalletCard, while the inner Row and Column
 * get fresh Modifiers. Size or padding passed in therefore shapes the card shell, not the content
 * layout.
 */
@Composable
fun DaltaVel(
    modifier: Modifier = Modifier,
    balance: String,
    onClick: () -> Unit,
) {
    EWalletCard(
        modifier = modifier,
        onClick = onClick,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            HorizontalSpace(72.dp)
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The 16dp spacers at the top and bottom of the column set the row's height,
                // because the row wraps its content and centers it vertically.
                VerticalSpace(16.dp)
                Text(
                    text = stringResource(id = R.string.account_ewallet_card_title),
                    style = BrikkeTheme.typography.largeImportant,
                )
                VerticalSpace(4.dp)
                Text(
                    text = balance,
                    style = BrikkeTheme.typography.title1,
                )
                Text(
                    text = stringResource(id = R.string.account_ewallet_card_amount_info),
                )
                VerticalSpace(16.dp)
            }
            // Pushes the chevron to the end of the row
            Box(modifier = Modifier.weight(1f))
            // The chevron has a null contentDescription, so accessibility services skip it; the
            // click itself is handled by the whole card through onClick.
            Image(
                painter = painterResource(id = R.drawable.account_ewallet_ic_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
            HorizontalSpace(16.dp)
        }
    }
}
