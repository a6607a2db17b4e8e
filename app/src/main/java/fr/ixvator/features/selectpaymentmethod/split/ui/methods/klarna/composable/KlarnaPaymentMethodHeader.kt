/*
 * Draws one full-width, vertically centered header row for the Klarna payment method, with the
 * localized label text at the start and the Klarna logo at the end.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration

import fr.ixvator.features.selectpaymentmethod.split.R

/**
 * Any modifier the caller passes keeps its settings, but fillMaxWidth is always added to it, so
 * the row spans its parent's width.
 */
@Composable
public fun KlarnaPaymentMethodHeader(
    modifier: Modifier = Modifier
) {
    // SpaceBetween pushes the label group to the start edge and the logo to the end edge, leaving
    // any extra width between them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Colour and text style come from SparkTheme, so they follow the active theme.
            Text(
                text = stringResource(R.string.select_payment_method_split_klarna_label),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.body1
            )
        }
        // With a null contentDescription, accessibility services skip the logo and read only the
        // label. The logo is drawn in a fixed 50 by 16 dp box.
        Illustration(
            R.drawable.select_payment_method_split_klarna_logo,
            contentDescription = null,
            modifier = Modifier.size(
                width = 50.dp,
                height = 16.dp,
            ),
        )
    }
}
