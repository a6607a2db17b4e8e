/*
 * Renders one payment method as a full-width, elevated card whose header row holds a radio button
 * followed by content supplied by the caller. A tap on the card or on the radio button passes the
 * same PaymentMethod to onSelect, so the caller holds the selection state and decides what a
 * selection does. The card's column holds only the header row.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.toggles.RadioButton
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod

/**
 * headerContent runs inside the header Row's scope, so it can use RowScope modifiers such as
 * weight; modifier is applied to the card, not the header.
 */
@Composable
internal fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethod,
    onSelect: (PaymentMethod) -> Unit,
    headerContent: @Composable RowScope.() -> Unit
) {
    Surface(
        onClick = { onSelect(paymentMethod) },
        modifier = modifier.fillMaxWidth(),
        shape = SparkTheme.shapes.small,
        elevation = 4.dp,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                PaymentMethodHeader(
                    paymentMethod = paymentMethod,
                    onSelect = onSelect,
                    content = headerContent
                )
            }
        },
    )
}

/**
 * PaymentMethodItem passes no modifier here, so the header always uses the default Modifier.
 */
@Composable
private fun PaymentMethodHeader(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethod,
    onSelect: (PaymentMethod) -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
    ) {
        RadioButton(
            selected = false,
            onClick = { onSelect(paymentMethod) },
            modifier = Modifier.size(20.dp),
        )
        // Content starts after the row's 16 dp padding, the 20 dp radio button and this 16 dp gap,
        // which places it 52 dp from the card's left edge.
        HorizontalSpacer(16.dp)
        content()
    }
}
