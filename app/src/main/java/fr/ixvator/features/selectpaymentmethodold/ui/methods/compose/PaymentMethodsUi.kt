package fr.ixvator.features.selectpaymentmethodold.ui.methods.compose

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
import fr.ixvator.features.selectpaymentmethodold.model.PaymentMethod

/**
 * Composable representing a payment method item.
 *
 * This composable displays a selectable, bordered payment method with a header and an optional body content.
 * It allows users to select a payment method and interact with it.
 *
 * @param paymentMethod The payment method passed to [onSelect] when the item is selected.
 * @param isSelected True if the item is currently selected, false otherwise.
 * @param onSelect Callback function that handles the selection of the payment method.
 * @param headerContent The composable content for the header of the item, can include a logo and title.
 * @param bodyContent The composable content for the body of the item, displayed when the item is selected
 * or when [alwaysShowBody] is true.
 * @param modifier The modifier to be applied to the layout.
 * @param alwaysShowBody True to display the body content even when the item is not selected.
 */
@Composable
internal fun PaymentMethodItem(
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    onSelect: (paymentMethod: PaymentMethod) -> Unit,
    headerContent: @Composable RowScope.() -> Unit,
    bodyContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    alwaysShowBody: Boolean = false
) {
    // The remembered source outlives recomposition, so interaction state persists across redraws.
    // It is passed with a null indication, which means selecting the card shows no ripple; only
    // the border change marks the selection.
    val interactionSource = remember { MutableInteractionSource() }
    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .selectable(
                interactionSource = interactionSource,
                indication = null,
                selected = isSelected
            ) {
                // The whole surface is one selectable target, so a tap anywhere on the card
                // selects the method, not just a tap on the radio button.
                onSelect(paymentMethod)
            },
        shape = SparkTheme.shapes.small,
        border = BorderStroke(
            width = if (isSelected) 2.dp else 1.dp,
            color = if (isSelected) SparkTheme.colors.outlineHigh else SparkTheme.colors.outline
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().animateContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header always renders, and only the body is conditional, so a collapsed item
            // keeps its radio button and title visible.
            PaymentMethodHeader(
                paymentMethod = paymentMethod,
                isSelected = isSelected,
                onSelect = onSelect,
                content = headerContent
            )
            // The body only counts toward the layout while this is true. Toggling it resizes the
            // column, and animateContentSize above turns that change into an animation rather than
            // a jump.
            if (alwaysShowBody || isSelected) {
                bodyContent()
            }
        }
    }
}

/**
 * Composable representing the header of a payment method item.
 *
 * This header includes a radio button for selection followed by the given content.
 *
 * @param paymentMethod The payment method passed to [onSelect] when the radio button is clicked.
 * @param isSelected True if the item is currently selected, false otherwise.
 * @param onSelect Callback function that handles the selection of the payment method.
 * @param content The composable content for the header, can include a logo and title.
 * @param modifier The modifier to be applied to the layout.
 */
@Composable
fun PaymentMethodHeader(
    paymentMethod: PaymentMethod,
    isSelected: Boolean,
    onSelect: (paymentMethod: PaymentMethod) -> Unit,
    content: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button has its own click handler as well as the surface. Both report the same
        // payment method, so onSelect may run for either one and should tolerate being called when
        // the method is already selected.
        RadioButton(
            selected = isSelected,
            onClick = { onSelect(paymentMethod) },
            modifier = Modifier.size(20.dp)
        )
        // The fixed gap keeps caller content from touching the 20dp radio button.
        HorizontalSpacer(width = 8.dp)
        content()
    }
}
