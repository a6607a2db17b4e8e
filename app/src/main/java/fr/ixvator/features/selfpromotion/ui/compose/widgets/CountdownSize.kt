/*
 * Three fixed size presets for a countdown, each bundling a number box size with spacing and
 * separator padding; callers pick one object and read its dimensions.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class CountdownSize(
    val numberBoxSize: NumberBox,
    val numberSpacer: Dp,
    val separatorPadding: Dp,
) {
    /**
     * Presets grow in steps, from Mini at 18 by 30 dp with 1 dp gaps to Large at 28 by 40 dp with
     * 3 dp gaps.
     */
    data object Mini : CountdownSize(
        numberBoxSize = NumberBox(18.dp, 30.dp),
        numberSpacer = 1.dp,
        separatorPadding = 1.dp
    )

    data object Medium : CountdownSize(
        numberBoxSize = NumberBox(24.dp, 36.dp),
        numberSpacer = 2.dp,
        separatorPadding = 2.dp
    )

    data object Large : CountdownSize(
        numberBoxSize = NumberBox(28.dp, 40.dp),
        numberSpacer = 3.dp,
        separatorPadding = 3.dp
    )
}
