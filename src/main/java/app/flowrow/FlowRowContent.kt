/*
 * Composable pieces of a selection screen that share one selected-number state and one onSelect
 * callback: a row of eight numbered chips and three buttons. A chip click goes through
 * SetStateAction with that chip's number. Each button wraps onSelect and the state in
 * ShippingUiActionCallback with its own kind of 0, 1 or 2. Click handlers are remembered, so
 * recompositions reuse them while their keys stay equal.
 */
package app.flowrow

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.layout.FlowRowScope
import app.compose.res.stringResource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.ColoredTextButton
import app.ui.lambdas.ContainedTextButton
import app.ui4.SelectableChip
import app.ui.screens4.ShippingUiActionCallback

class FlowRowContent(
    private val onSelect: (Int) -> Unit,
    private val selected: MutableState<Int?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) {
    /**
     * The secondary constructor takes the state first and passes kind 0.
     */
    constructor(selected: MutableState<Int?>, onSelect: (Int) -> Unit) :
        this(onSelect, selected, 0)

    @Composable
    fun FlowRowScope.FlowRowChips() {
        // Chips are numbered 1 through 8 inclusive.
        for (index in 1..8) {
            // A chip is selected only when the state equals its number, so a null state selects no
            // chip, and a value of 3 marks only the third chip.
            SelectableChip(
                modifier = e_2.o(Modifier.Companion, 32f),
                onClick = remember(selected, index, onSelect) { SetStateAction(index, onSelect, selected) },
                title = index.toString(),
                isSelected = selected.value?.let { index == it } ?: false,
            )
        }
    }

    @Composable
    fun ChipButton(modifier: Modifier) {
        // remember is keyed on onSelect only, so swapping in a different selected state object
        // alone does not rebuild this callback.
        ColoredTextButton(
            onClick = remember(onSelect) { ShippingUiActionCallback(onSelect, selected, 1) },
            title = stringResource(2132086243),
            modifier = modifier,
            style = ButtonIntent.Main,
        )
    }

    @Composable
    fun OutlinedButton(modifier: Modifier) {
        // This button uses kind 0, the chip button above uses kind 1, and the lazy-list button
        // below uses kind 2.
        ContainedTextButton(
            onClick = remember(onSelect) { ShippingUiActionCallback(onSelect, selected, 0) },
            title = stringResource(2132086242),
            modifier = modifier,
        )
    }

    @Composable
    fun LazyItemScope.LazyButton() {
        ColoredTextButton(
            onClick = remember(onSelect) { ShippingUiActionCallback(onSelect, selected, 2) },
            title = stringResource(2132086287),
            modifier = d_2.k(e_2.d(Modifier.Companion, 1f), 0f, 8f, 0f, 0f, 13),
        )
    }
}
