/*
 * Holds spacing for a Compose questions list: one public vertical padding value and two ready-made
 * padding modifiers built from private dp values.
 */
package fr.ixvator.features.obvenex.ui.views

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object QuestionsListUIConstants {
    val DEFAULT_QUESTION_VERTICAL_PADDING = 8.dp
    private val CUSTOM_DELIVERY_PRICE_PADDING_TOP = 0.dp
    private val CUSTOM_DELIVERY_PRICE_PADDING_BOTTOM = 0.dp
    private val CUSTOM_DELIVERY_PRICE_PADDING_START = 24.dp
    private val CUSTOM_DELIVERY_PRICE_PADDING_END = 8.dp
    private val CUSTOM_DELIVERY_TOGGLE_PADDING_START = 48.dp

    /**
     * Price row: 24dp start, 8dp end and no top or bottom padding, so it sits flush against the
     * rows above and below.
     */
    val SHIPPING_PRO_CUSTOM_DELIVERY_PRICE_MODIFIER = Modifier.padding(
        start = CUSTOM_DELIVERY_PRICE_PADDING_START,
        top = CUSTOM_DELIVERY_PRICE_PADDING_TOP,
        end = CUSTOM_DELIVERY_PRICE_PADDING_END,
        bottom = CUSTOM_DELIVERY_PRICE_PADDING_BOTTOM
    )
    /**
     * The toggle reuses the price row's top, end and bottom values but starts at 48dp, which
     * indents it 24dp further than the price.
     */
    val SHIPPING_PRO_CUSTOM_DELIVERY_TOGGLE_MODIFIER = Modifier.padding(
        start = CUSTOM_DELIVERY_TOGGLE_PADDING_START,
        top = CUSTOM_DELIVERY_PRICE_PADDING_TOP,
        end = CUSTOM_DELIVERY_PRICE_PADDING_END,
        bottom = CUSTOM_DELIVERY_PRICE_PADDING_BOTTOM
    )
}
