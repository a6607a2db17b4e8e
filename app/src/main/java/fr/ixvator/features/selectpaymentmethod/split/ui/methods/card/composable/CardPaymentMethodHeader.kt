/*
 * Draws the title row for the card payment option: a localized label at the start and a card
 * outline icon at the end, both coloured and styled from SparkTheme. It takes no state or
 * callbacks.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.card.composable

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
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.cardOutline
import fr.ixvator.features.selectpaymentmethod.split.R

/**
 * The caller's modifier comes first and fillMaxWidth is chained after it, so the row always spans
 * its parent's width.
 */
@Composable
fun CardPaymentMethodHeader(
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the text to the start and the icon to the end, and CenterVertically
    // lines them up when their heights differ.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = R.string.select_payment_method_split_radio_card),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1,
        )
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce only the text label.
        Icon(
            sparkIcon = SparkIcons.cardOutline,
            contentDescription = null,
            tint = SparkTheme.colors.neutral,
            size = IconSize.Medium,
        )
    }
}
