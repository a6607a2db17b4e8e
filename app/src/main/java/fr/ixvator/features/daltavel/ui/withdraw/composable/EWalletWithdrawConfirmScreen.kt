/*
 * Renders the confirmation step of an e-wallet withdrawal: a title carrying the amount, a note
 * about the saved IBAN, an optional IBAN card, and confirm and cancel buttons. The caller owns all
 * state and passes in the amount, the IBAN and the loading flag; the screen only reports clicks
 * back through the two callbacks.
 */
package fr.ixvator.features.daltavel.ui.withdraw.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.placeholder.textPlaceholder
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.features.daltavel.R

@Composable
fun EWalletWithdrawConfirmScreen(
    amountToWithdrawInCents: Long?,
    iban: String?,
    isLoading: Boolean,
    onConfirmWithdrawClick: () -> Unit,
    onCancelWithdrawClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier
            .background(SparkTheme.colors.background)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(32.dp)
        // While the amount is null, the title is formatted with an empty string and covered by a
        // placeholder; once cents arrive, Price formats them into the title.
        Text(
            modifier = Modifier.textPlaceholder(visible = amountToWithdrawInCents == null),
            text = stringResource(
                R.string.account_ewallet_withdraw_title,
                amountToWithdrawInCents?.let { Price(it).toString(true, true) } ?: "",
            ),
            style = SparkTheme.typography.body1.highlight,
        )
        VerticalSpacer(16.dp)
        Text(
            text = stringResource(R.string.account_ewallet_withdraw_iban_saved_text),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.body2,
        )
        VerticalSpacer(16.dp)
        // The card is skipped when the IBAN is null or empty; the check also smart-casts the IBAN
        // to non-null for IbanCard.
        if (!iban.isNullOrEmpty()) {
            IbanCard(iban = iban)
        }
        VerticalSpacer(40.dp)
        // Clicks are ignored while loading, so repeated taps during a pending request call
        // onConfirmWithdrawClick only once.
        ButtonFilled(
            onClick = { if (!isLoading) onConfirmWithdrawClick() },
            text = stringResource(R.string.account_ewallet_withdraw_confirm_withdraw),
            modifier = Modifier.fillMaxWidth(),
            isLoading = isLoading,
        )
        VerticalSpacer(16.dp)
        // Cancel is not gated by the loading flag and stays clickable while a confirm request is
        // pending.
        ButtonOutlined(
            onClick = onCancelWithdrawClick,
            text = stringResource(R.string.account_ewallet_withdraw_cancel_withdraw),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Support,
        )
        VerticalSpacer(16.dp)
    }
}
