/*
 * Shows one payment method as a card whose header row selects it and whose body appears only while
 * it is selected. PaymentMethodItem wraps PaymentMethodHeader in a Card and passes along the
 * caller's selection state and callback. Neither function stores selection itself. The caller must
 * turn an onSelect call into a new isSelected value before the border, radio button and body
 * change.
 */
package fr.ixvator.features.selectpaymentmethod.ui.methods.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fr.ixvator.features.selectpaymentmethod.model.PaymentMethod
import fr.ixvator.libraries.compose.BrikkeTheme
import fr.ixvator.libraries.compose.components.spacer.HorizontalSpace
import fr.ixvator.libraries.compose.components.toggles.RadioButton

@Composable
fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    headerContent: @Composable RowScope.() -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        shape = BrikkeTheme.shapes.extraSmall,
        elevation = 4.dp,
        border = if (isSelected) {
            // A one-pixel primary-colour outline marks the selected card. Passing null instead
            // leaves unselected cards with no border at all.
            BorderStroke(1.dp, BrikkeTheme.colors.primary)
        } else {
            null
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header gets the same isSelected and onSelect as the card, so the radio button
            // and the body always agree on which method is chosen.
            PaymentMethodHeader(
                paymentMethod = paymentMethod,
                isSelected = isSelected,
                onSelect = onSelect,
                content = headerContent
            )

            // The body is only shown for the selected method
            if (isSelected) {
                bodyContent()
            }
        }
    }
}

@Composable
fun PaymentMethodHeader(
    modifier: Modifier = Modifier,
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // selectable comes before padding in the modifier chain, so the 24dp and 16dp padding sits
    // inside the clickable area. This makes the whole padded row tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                onClick = { onSelect(paymentMethod) }
            )
            .padding(
                vertical = 24.dp,
                horizontal = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button calls onSelect with the same method as the row, so tapping either one
        // has the same effect.
        RadioButton(
            selected = isSelected,
            onClick = { onSelect(paymentMethod) },
            modifier = Modifier.size(20.dp)
        )

        HorizontalSpace(value = 16.dp)

        // Caller content is placed in the RowScope after the radio button and its 16dp gap.
        content()
    }
}
