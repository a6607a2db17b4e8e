/*
 * Lays out a custom delivery price question as an indented column: the price text field, a fixed
 * gap, then a free-delivery switch. Both children share one event callback and one external info
 * state, so user input leaves only as DynamicFormEvent values. The switch never sets its own
 * checked flag when tapped. It emits a toggle event, and an effect copies the resulting external
 * shipping state back into the flag.
 */
package fr.ixvator.features.obvenex.ui.views.shippingpro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.SwitchLabelled

import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.DynamicFormEvent
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifier
import fr.ixvator.features.obvenex.ui.views.shippingpro.ShippingProDeliveryPriceFormUIConstants.SHIPPING_PRO_CUSTOM_DELIVERY_ITEM_SPACING
import fr.ixvator.features.obvenex.ui.views.shippingpro.ShippingProDeliveryPriceFormUIConstants.SHIPPING_PRO_CUSTOM_DELIVERY_PRICE_MODIFIER

/**
 * The caller's modifier comes first, so the 48dp start padding is applied inside any padding or
 * size the caller sets.
 */
@Composable
internal fun ShippingProDeliveryPriceForm(
    questionState: QuestionState.ProShippingCustomDeliveryPriceQuestionState,
    onEvent: (DynamicFormEvent) -> Unit,
    externalInfoState: ExternalInfoState,
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier then SHIPPING_PRO_CUSTOM_DELIVERY_PRICE_MODIFIER,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    ShippingProTextFieldForm(
        textFieldQuestionState = questionState.textQuestionState,
        onEvent = onEvent,
        externalInfoState = externalInfoState,
        modifier = Modifier.fillMaxWidth()
    )

    VerticalSpacer(SHIPPING_PRO_CUSTOM_DELIVERY_ITEM_SPACING)

    // An empty Modifier is passed, so the toggle's own fillMaxWidth is its only layout setting.
    FreeShippingProDeliveryToggle(
        questionState = questionState,
        onEvent = onEvent,
        modifier = Modifier,
        externalInfoState = externalInfoState
    )
}

@Composable
internal fun FreeShippingProDeliveryToggle(
    questionState: QuestionState.ProShippingCustomDeliveryPriceQuestionState,
    externalInfoState: ExternalInfoState,
    onEvent: (DynamicFormEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on the text question's unique identifier, so a different question starts unchecked
    // until the effect below recomputes the flag.
    var isChecked by remember(questionState.textQuestionState.questionIdentifier.toQuestionIdentifier().uniqueIdentifier) { mutableStateOf(false) }
    // A tap only emits the event, and the switch moves only once externalInfoState changes. With
    // no such update it stays where it was.
    SwitchLabelled(
        checked = isChecked,
        onCheckedChange = { checked ->
            onEvent(DynamicFormEvent.ExternalEvent.ProShippingToggleFreeCustomDelivery(checked))
        },
        modifier = modifier.fillMaxWidth(),
        enabled = true,
    ) {
        Text(
            text = stringResource(R.string.features_obvenex_free_shipping_pro_deliver_label),
        )
    }

    // The checked state follows the external shipping state whenever it or the price answer changes
    LaunchedEffect(
        externalInfoState,
        questionState.textQuestionState.answer
    ) {
        // A ShippingProState with isFreeCustomDelivery true checks the switch. Any other external
        // state unchecks it.
        isChecked =
            externalInfoState is ExternalInfoState.ShippingProState && externalInfoState.isFreeCustomDelivery
    }
}
