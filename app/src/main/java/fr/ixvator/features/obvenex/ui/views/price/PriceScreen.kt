/*
 * Shows the caller's content with a modal bottom sheet on top that explains the rate, optionally
 * with a category. A LaunchedEffect keyed on data shows or hides the sheet to match
 * data.showKnowMore. Whenever the sheet is not visible, the caller is told through dismissKnowMore
 * so it can clear that flag.
 */
package fr.ixvator.features.obvenex.ui.views.price

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.compose.common.SpaceSize
import kotlinx.coroutines.launch

@Composable
internal fun PriceScreen(
    data: PriceScreenUIData,
    dismissKnowMore: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val backEnabled = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Skipping the partial state means show() opens the sheet fully. Starting Hidden means only
    // the effect keyed on data ever opens it.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        initialValue = SheetValue.Hidden
    )

    BackHandler(backEnabled.value) {
        coroutineScope.launch {
            sheetState.hide()
        }
    }

    Box(modifier = modifier) {
        content()
        // The sheet is composed only while the flag is set, so it leaves the tree once the caller
        // reacts to dismissKnowMore.
        if (data.showKnowMore) {
            ModalBottomSheet(
                onDismissRequest = { coroutineScope.launch { sheetState.hide() } },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ) {
                KnowMore(data.rate.toString(), data.category)
            }
        }
    }

    // Notify the caller once the sheet has been hidden
    LaunchedEffect(key1 = sheetState.isVisible) {
        // snapshotFlow emits the current value first. So while the sheet starts Hidden,
        // dismissKnowMore is already called once, and again after each hide, because the effect
        // restarts whenever isVisible changes.
        snapshotFlow {
            sheetState.isVisible
        }.collect {
            if (!it) {
                dismissKnowMore()
            }
        }
    }

    // Any new data instance reruns this, so an unchanged showKnowMore still calls show() or hide()
    // again.
    LaunchedEffect(data) {
        if (data.showKnowMore) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }
}

@Composable
fun KnowMore(rate: String, category: String?) {
    val hasCategory = category != null
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // The category!! cannot fail here, because hasCategory already checked for null.
        val text = if (hasCategory) {
            stringResource(
                R.string.obvenex_shipping_pro_seller_fees_know_more_with_category,
                rate,
                category!!
            )
        } else {
            stringResource(
                R.string.obvenex_shipping_pro_seller_fees_know_more,
                rate,
            )
        }

        Text(
            text = text
        )
        // Extra space below the text so it does not end at the sheet's bottom edge.
        VerticalSpacer(SpaceSize.xlarge)
    }
}
