/*
 * Draws the header of the e-wallet payment option as one full-width row, with a localized label at
 * the start and a wallet icon at the end. Both are centred vertically and coloured from the Spark
 * theme.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.ewallet.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.Wallet
import fr.ixvator.features.selectpaymentmethodold.R

@Composable
fun EWalletPaymentMethodHeader(modifier: Modifier = Modifier) {
    // SpaceBetween on a row that fills the width pushes the label and the icon to opposite edges,
    // whatever width the caller's modifier allows.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.select_payment_method_old_ewallet_label),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1,
        )

        // With a null contentDescription the icon is not announced, so accessibility services read
        // only the label. Its size is a fixed 24 by 20 dp, not square.
        Icon(
            sparkIcon = SparkIcons.Wallet,
            contentDescription = null,
            modifier = Modifier.size(width = 24.dp, height = 20.dp),
            tint = SparkTheme.colors.neutral,
        )
    }
}
