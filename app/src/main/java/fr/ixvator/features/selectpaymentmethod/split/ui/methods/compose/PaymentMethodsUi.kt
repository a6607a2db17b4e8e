/*
 * Renders one selectable payment-method card: a bordered surface containing a header row (radio
 * button plus caller content) and a body shown only when selected or forced visible. The caller
 * owns the selection state. Both the card tap and the radio button call the same onSelect with
 * this item's PaymentMethod, and the caller must pass back the new isSelected for the card to
 * redraw.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.toggles.RadioButton
import fr.ixvator.features.selectpaymentmethod.split.model.PaymentMethod

@Composable
internal fun PaymentMethodItem(
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    headerContent: @Composable RowScope.() -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    // Give the possibility to always show the body, even if the item is not selected
    alwaysShowBody: Boolean = false
) {

    // Remembered so the same source survives recompositions; with indication null below, tapping
    // the card shows no ripple or press feedback.
    val itemInteractionSource = remember { MutableInteractionSource() }
    val shape = SparkTheme.shapes.small
    // A selected card gets a 2dp border instead of 1dp, paired with the stronger outline colour
    // below.
    val strokeWidthBorder = if (isSelected) 2.dp else 1.dp

    val outlineColor = when {
        isSelected -> SparkTheme.colors.outlineHigh
        else -> SparkTheme.colors.outline
    }

    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                interactionSource = itemInteractionSource,
                indication = null,
                onClick = { onSelect(paymentMethod) }
            ),
        shape = shape,
        border = BorderStroke(strokeWidthBorder, outlineColor)
    ) {
        // animateContentSize animates the height change when the body appears or disappears as
        // selection toggles.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            PaymentMethodHeader(
                paymentMethod = paymentMethod,
                isSelected = isSelected,
                onSelect = onSelect,
                content = headerContent
            )

            // The body is composed only while shown, so any state it remembers is dropped each
            // time it is hidden, unless alwaysShowBody keeps it present.
            if (alwaysShowBody || isSelected) {
                bodyContent()
            }
        }
    }
}

@Composable
internal fun PaymentMethodHeader(
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    onSelect: (PaymentMethod) -> Unit,
    content: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button has its own onClick calling onSelect, so it selects the method directly
        // rather than relying on the card's selectable click.
        RadioButton(
            selected = isSelected,
            onClick = { onSelect(paymentMethod) },
            modifier = Modifier.size(20.dp)
        )

        HorizontalSpacer(width = 8.dp)

        // Caller content follows the 20dp radio and 8dp spacer in the same vertically centred row.
        content()
    }
}
