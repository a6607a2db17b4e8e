/*
 * Draws the header row for the card payment choice: a localized label on the start side and a card
 * outline icon on the end side.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.card.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.CardOutline
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.selectpaymentmethodold.R

@Composable
internal fun CardPaymentMethodHeader(modifier: Modifier = Modifier) {
    // Spreading the children with SpaceBetween over the full width sends the label to the start
    // edge and the icon to the end edge. Centring them vertically keeps the two aligned when the
    // text and icon heights differ.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.select_payment_method_old_radio_card),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1,
        )
        // The icon has no content description, so the label alone describes this row.
        Icon(
            SparkIcons.CardOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium,
        )
    }
}
