/*
 * Draws one of three origin-screen fields, chosen by kind, backed by a shared MutableState whose
 * content type depends on kind. Kind 0 expects an OriginModel, and the other kinds expect a
 * String. Kind 0 shows an origin label button. Kind 1 shows a scrolling message field that writes
 * edits back into the state. Other kinds show an error-labelled button whose trailing icon appears
 * once the text is non-empty. The unchecked casts throw ClassCastException when the state or
 * argument holds another type, so the construction site and the call site must agree on kind.
 */
package app.ui.messaging

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import fr.ixvator.usecases.garnotec.model.OriginModel

class OriginFieldLambda(
    private val onAction: () -> Unit,
    private val valueState: MutableState<Any?>,
    private val kind: Int,
) {

    // The argument is a Modifier for kinds 0 and 2, and the scaffold padding for kind 1.
    @Composable
    operator fun invoke(argument: Any) {
        // Any kind other than 0 or 1, including negative values, takes the else branch.
        when (kind) {
            0 -> {
                // The argument is not used here, and the button always fills the available width.
                OriginTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    value = stringResource(
                        id = if (valueState.value as OriginModel is OriginModel.AdView) {
                            // An AdView origin picks this label, and any other OriginModel picks
                            // the last-sales one.
                            R.string.productestimatedsellingprice_origin_on_this_ad
                        } else {
                            R.string.productestimatedsellingprice_origin_last_sales
                        }
                    ),
                    onClick = onAction,
                )
            }
            1 -> {
                val scaffoldPadding = argument as PaddingValues
                // The scaffold padding is applied outside the scroll, while the 16 dp padding is
                // inside it and scrolls with the content.
                Column(
                    modifier = Modifier
                        .padding(scaffoldPadding)
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                ) {
                    // Reading the state during composition subscribes this block, so each write
                    // from onValueChange recomposes it with the new text.
                    val value = valueState.value as String
                    // Remembered without keys, the same callback instance is kept across
                    // recompositions, so MessageTextField does not receive a new lambda each time.
                    val onValueChange = remember { { text: String -> valueState.value = text } }
                    MessageTextField(
                        value = value,
                        onValueChange = onValueChange,
                        onAction = onAction,
                    )
                }
            }
            else -> OriginTextButton(
                modifier = argument as Modifier,
                value = stringResource(id = R.string.accessibility_keyboard_error),
                onClick = onAction,
                showTrailingIcon = (valueState.value as String).isNotEmpty()
            )
        }
    }
}
