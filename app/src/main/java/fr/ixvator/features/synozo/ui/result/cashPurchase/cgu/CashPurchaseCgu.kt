/*
 * Renders two stacked caption texts from string resources, the second drawn underlined and
 * highlighted across the full width. Tapping the second text calls the supplied openCgu callback,
 * so what opening the terms actually does is left entirely to the caller.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.cgu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.synozo.R

@Composable
fun CashPurchaseInformationCgu(
    openCgu: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied only to the column; each inner text builds its own from a
    // fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.vehicle_estimation_cash_purchase_information),
            modifier = Modifier.padding(vertical = 8.dp),
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.caption,
        )
        // Adds 16 dp on top of the first text's 8 dp bottom padding, so the two texts sit 24 dp
        // apart.
        VerticalSpacer(16.dp)
        // fillMaxWidth comes before clickable, so the tap target spans the whole row, not just the
        // text.
        Text(
            text = stringResource(id = R.string.vehicle_estimation_cash_purchase_information_cgu),
            modifier = Modifier
                .fillMaxWidth()
                .clickable { openCgu() },
            color = SparkTheme.colors.neutral,
            style = SparkTheme.typography.caption.highlight,
            textDecoration = TextDecoration.Underline,
        )
    }
}
