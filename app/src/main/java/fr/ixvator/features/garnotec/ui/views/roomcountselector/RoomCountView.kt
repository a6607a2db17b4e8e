/*
 * Draws a wrapping row of numbered chips and lets the user pick one room count. The choice lives
 * in saveable state seeded from the initial value. Tapping a chip first writes that state, which
 * recomposes the row with the new chip tinted, and then passes the number to the caller.
 */
package fr.ixvator.features.garnotec.ui.views.roomcountselector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.chips.Chip
import com.fenlelia.spark.components.chips.ChipIntent
import com.fenlelia.spark.components.chips.ChipStyles
import com.fenlelia.spark.components.text.Text

/**
 * Inclusive upper bound of the chip range, so 8 chips labelled 1 to 8 are drawn.
 */
const val NB_ROOM_MAX = 8
const val ROOM_COUNT_SELECTOR_TEST_TAG = "RoomCountSelector"

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RoomCountView(
    initialSelectedRoom: Int?,
    onItemSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {

    // rememberSaveable reads initialSelectedRoom only when first composed, so a later change of
    // that argument does not move the selection.
    val selectedRoomCount = rememberSaveable { mutableStateOf<Int?>(initialSelectedRoom) }

    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .testTag(ROOM_COUNT_SELECTOR_TEST_TAG),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Top,
        ) {

        val values = 1..NB_ROOM_MAX

        for(value in values) {
            // False for every chip when nothing is selected or the initial value lies outside
            // 1..8, for example 0 or 9.
            val isSelected = selectedRoomCount.value == value

            SelectableChipView(
                value = "$value",
                onItemSelected = {
                    selectedRoomCount.value = value
                    onItemSelected.invoke(value)
                },
                isSelected = isSelected,
                modifier = Modifier.size(32.dp)
            )
        }
    }
}

/**
 * Shows the selected chip with the Tinted style and every other chip as Outlined.
 */
@Composable
private fun SelectableChipView(
    value: String,
    onItemSelected: () -> Unit,
    modifier: Modifier = Modifier,
    isSelected: Boolean = false,
) {
    Chip(
        text = {
            Text(
                text = value,
                style = SparkTheme.typography.body1,
            )
        },
        intent = ChipIntent.Basic,
        style = if(isSelected) ChipStyles.Tinted else ChipStyles.Outlined,
        onClick = onItemSelected,
        modifier = modifier
    )
}
