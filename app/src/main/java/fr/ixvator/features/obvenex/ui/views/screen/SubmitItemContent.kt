/*
 * Renders the list's full-width validate button, whose click submits the current custom delivery
 * price. It is invoked with a lazy item scope that it does not use.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.buttons.ButtonFilled

import fr.ixvator.features.obvenex.R

class SubmitItemContent(
    private val onSubmitClick: (String) -> Unit,
    private val customDeliveryPrice: MutableState<String>,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        ButtonFilled(
            onClick = SubmitClickLambda(
                onSubmitClick,
                customDeliveryPrice
            ),
            text = stringResource(id = R.string.obvenex_shipping_options_selector_validate),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )
    }
}
