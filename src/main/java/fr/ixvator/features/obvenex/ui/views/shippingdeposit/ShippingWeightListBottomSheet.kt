/*
 * Shows a modal bottom sheet listing shipping weight tiers as radio rows, each labelled as a range
 * between the previous tier and its own tier. ShippingWeightListBottomSheet walks the list and
 * gives each WeightItem its neighbouring weights and the current selection. Tapping a row reports
 * that row's upper weight to the caller, then closeBottomSheet hides the sheet and calls the
 * dismiss callback once the hide finishes. The caller owns the sheet state and the coroutine scope
 * and passes them in, so closing animates through the same state the sheet renders.
 */
package fr.ixvator.features.obvenex.ui.views.shippingdeposit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.BottomSheetDefaults
import com.fenlelia.spark.components.bottomsheet.SheetState
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.RadioButton
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tools.modifiers.ignoreParentHorizontalPadding
import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingWeightUIModel
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.getSelectedWeight
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShippingWeightListBottomSheet(
    onDismissBottomSheet: () -> Unit,
    weightList: ImmutableList<ShippingWeightUIModel>,
    onWeightSelected: (ShippingWeightUIModel) -> Unit,
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    val disableSystemBackButton = remember { mutableStateOf(false) }

    BackHandler(enabled = disableSystemBackButton.value) {
        closeBottomSheet(onDismissBottomSheet, sheetState, coroutineScope)
    }

    // Swipe-down and outside taps call onDismissBottomSheet directly, without going through
    // closeBottomSheet and its hide call.
    ModalBottomSheet(
        onDismissRequest = onDismissBottomSheet,
        modifier = modifier.fillMaxWidth(),
        sheetState = sheetState,
        shape = BottomSheetDefaults.expandedShape,
        containerColor = SparkTheme.colors.surface,
    ) {
        // verticalScroll comes before padding, so the padding sits inside the scrolled content and
        // scrolls with it.
        Column(
            modifier = Modifier
                .verticalScroll(state = rememberScrollState())
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.obvenex_shipping_dialog_title_choose_weight),
                color = SparkTheme.colors.onSurface,
                style = SparkTheme.typography.headline1
            )

            VerticalSpacer(12.dp)

            // Each row pairs the previous element as lower bound with the current one as upper
            // bound. For tiers [1 kg, 2 kg, 5 kg], the rows get (null, 1 kg), (1 kg, 2 kg) and (2
            // kg, 5 kg), and the last row is flagged as the final range. The row order depends
            // entirely on the list order.
            weightList.forEachIndexed { index, weight ->

                WeightItem(
                    minWeight = if (index == 0) null else weightList[index - 1],
                    maxWeight = weight,
                    selectedWeight = weightList.getSelectedWeight(),
                    onItemSelected = {
                        onWeightSelected(it)
                        closeBottomSheet(onDismissBottomSheet, sheetState, coroutineScope)
                    },
                    isLastRange = index == weightList.lastIndex
                )
            }
        }
    }
}

@Composable
fun WeightItem(
    minWeight: ShippingWeightUIModel?,
    maxWeight: ShippingWeightUIModel,
    selectedWeight: ShippingWeightUIModel?,
    onItemSelected: (ShippingWeightUIModel) -> Unit,
    isLastRange: Boolean,
    modifier: Modifier = Modifier
) {
    val interactionSource = remember { MutableInteractionSource() }

    // Branch order matters. For a one-element list, index 0 is both first and last, so minWeight
    // is null and the second branch is used instead of the max form. For the last of several rows,
    // only the lower neighbour's formatted weight is shown, using the max resource.
    val annotatedWeightText = when {
        isLastRange && minWeight != null -> {
            annotatedStringResource(
                R.string.obvenex_shipping_weight_list_item_display_value_max,
                minWeight.weightFormatted
            )
        }

        minWeight == null -> {
            annotatedStringResource(
                R.string.obvenex_shipping_weight_list_item_display_value,
                maxWeight.weightFormatted
            )
        }

        else -> {
            annotatedStringResource(
                R.string.obvenex_shipping_weight_list_item_range_value,
                minWeight.weightFormatted,
                maxWeight.weightFormatted
            )
        }
    }

    // The row's clickable and the RadioButton share one interaction source, and the row has no
    // indication of its own. A tap anywhere on the row selects it through the same path as tapping
    // the radio.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                onItemSelected(maxWeight)
            }
            .ignoreParentHorizontalPadding(14.dp)
            .padding(end = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Selection is matched by weightInGrams rather than by object equality. A null
        // selectedWeight leaves every radio unchecked.
        RadioButton(
            selected = selectedWeight != null && selectedWeight.weightInGrams == maxWeight.weightInGrams,
            onClick = { onItemSelected(maxWeight) },
            interactionSource = interactionSource
        )

        Text(
            text = annotatedWeightText,
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body1
        )

        // The recommended tag depends only on the row's upper weight, so it appears on the row
        // whose range ends at that tier.
        if (maxWeight.isRecommended) {
            HorizontalSpacer(SpaceSize.large)

            TagTinted(
                text = stringResource(R.string.obvenex_shipping_weight_list_item_recommended_tag),
                intent = TagIntent.Support
            )
        }
    }
}

/**
 * Hides the sheet and then dismisses it, so the caller removes the sheet only after the hide call
 * ends and does not cut off the animation.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun closeBottomSheet(
    onDismissBottomSheet: () -> Unit,
    sheetState: SheetState,
    coroutineScope: CoroutineScope
) {
    coroutineScope.launch {
        sheetState
            .hide()
    }
        .invokeOnCompletion {
            // invokeOnCompletion runs when the launched job finishes normally, fails or is
            // cancelled, so the dismiss callback still runs if hide is interrupted.
            onDismissBottomSheet()
        }
}
