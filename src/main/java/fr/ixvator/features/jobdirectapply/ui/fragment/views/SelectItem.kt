/*
 * Draws select-type form answers as bordered buttons with a down arrow, and the bottom-sheet body
 * that collects the answer. Clicking a button hands its item to onFocusChangedForBottomSheet, and
 * SheetContent picks a single- or multi-choice sheet by the item's subtype. After a choice,
 * SheetContent first reports the answer through the item's onAnswerAction and then calls the same
 * callback with null. One callback therefore signals both opening (with an item) and closing (with
 * null).
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.IconSide
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet.BottomSheetType
import fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet.MultiSelectValuesBottomSheet
import fr.ixvator.features.jobdirectapply.ui.fragment.views.bottomsheet.SingleSelectValuesBottomSheet
import fr.ixvator.features.jobdirectapply.ui.model.JobIxdeVanViewItem
import fr.ixvator.features.jobdirectapply.ui.model.bottomSheetType
import kotlinx.collections.immutable.ImmutableList

/**
 * Forwards to BottomSheetControllerForMultiSelect, whose parameter order puts modifier before the
 * callback.
 */
@Composable
internal fun MultiSelectItem(
    item: JobIxdeVanViewItem.MultiSelect,
    localFocus: FocusManager,
    onFocusChangedForBottomSheet: (item: JobIxdeVanViewItem?) -> Unit,
    modifier: Modifier = Modifier
) = BottomSheetControllerForMultiSelect(
    item,
    modifier,
    onFocusChangedForBottomSheet
)

/**
 * Forwards its arguments unchanged to BottomSheetControllerForSingleSelect.
 */
@Composable
internal fun DropdownSelectItem(
    item: JobIxdeVanViewItem.Select,
    onFocusChangedForBottomSheet: (item: JobIxdeVanViewItem?) -> Unit,
    modifier: Modifier = Modifier
) = BottomSheetControllerForSingleSelect(
    item,
    onFocusChangedForBottomSheet,
    modifier
)

@Composable
internal fun BottomSheetControllerForSingleSelect(
    item: JobIxdeVanViewItem.Select,
    onFocusChangedForBottomSheet: (JobIxdeVanViewItem?) -> Unit,
    modifier: Modifier = Modifier
) {
    // The button keeps no state of its own; it only reports which item was tapped, and the caller
    // decides what to show.
    TextButton(
        onClick = {
            onFocusChangedForBottomSheet(item)
        },
        icon = SparkIcons.arrowHorizontalDown,
        iconSide = IconSide.END,
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = SparkTheme.colors.support,
                shape = SparkTheme.shapes.extraSmall,
            )
    ) {
        // A null answer shows empty text; weight with fill set to true gives the label the
        // leftover width, so the arrow icon stays at the end.
        Text(
            item.value ?: "",
            modifier = Modifier.weight(1f, true),
            typography = SparkTheme.typography.body2,
        )
    }
}

@Composable
internal fun BottomSheetControllerForMultiSelect(
    item: JobIxdeVanViewItem.MultiSelect,
    modifier: Modifier = Modifier,
    onFocusChangedForBottomSheet: (JobIxdeVanViewItem?) -> Unit
) {
    // Shows at most two chosen values, then Kotlin's default "..." marker: ["A","B","C"] gives "A,
    // B, ...", and an empty list gives an empty label.
    val labelValuesAsText = item.value.joinToString(", ", limit = 2)

    TextButton(
        onClick = {
            onFocusChangedForBottomSheet(item)
        },
        icon = SparkIcons.arrowHorizontalDown,
        iconSide = IconSide.END,
        modifier = modifier
            .border(
                width = 1.dp,
                color = SparkTheme.colors.support,
                shape = SparkTheme.shapes.extraSmall,
            )
    ) {
        Text(
            labelValuesAsText,
            modifier = Modifier.weight(1f, true),
            typography = SparkTheme.typography.body2,
        )
    }
}

@Composable
internal fun SheetContent(
    item: JobIxdeVanViewItem,
    onFocusChangedForBottomSheet: (JobIxdeVanViewItem?) -> Unit
) {
    // The casts below expect this type to match the item subtype, SingleSelectRadioList for Select
    // and MultiSelectCheckboxes for MultiSelect; any other pairing throws ClassCastException.
    val bottomSheetType = item.bottomSheetType
    // Items of any other kind render nothing here.
    when (item) {
        is JobIxdeVanViewItem.Select -> SingleSelectValuesBottomSheet(
            item = bottomSheetType as BottomSheetType.SingleSelectRadioList,
            onChooseValue = { chosenValue: String ->
                item.onAnswerAction(chosenValue)

                onFocusChangedForBottomSheet(null)
            }
        )

        is JobIxdeVanViewItem.MultiSelect -> MultiSelectValuesBottomSheet(
            item = bottomSheetType as BottomSheetType.MultiSelectCheckboxes,
            onChooseValue = { chosenValues: ImmutableList<String> ->
                item.onAnswerAction(chosenValues)

                onFocusChangedForBottomSheet(null)
            }
        )

        else -> { /* do nothing */
        }
    }
}
