/*
 * A click handler that reads the price state at click time and passes that text to the submit
 * callback.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.runtime.MutableState

class SubmitClickLambda(
    private val onSubmitClick: (String) -> Unit,
    private val customDeliveryPrice: MutableState<String>,
): Function0<Unit> {

    override operator fun invoke() {
        onSubmitClick.invoke(customDeliveryPrice.value)
    }
}
