/*
 * Builds the main appointment page block shown as one grid item: a price box, a step indicator,
 * the calendar title and subtitle, then either a loader or the calendar, depending on the request
 * state. Observable values arrive as State holders and are read inside invoke, so changes
 * recompose the block. The month navigation actions receive the view model, while row taps write
 * into the shared clickedRowIndex and isItemClicked states. Loading shows only the animated loader
 * and Success shows only the calendar; any other view state shows neither.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentCalendarItem
import fr.ixvator.features.synozo.ui.entities.CashPurchaseViewState
import fr.ixvator.features.synozo.ui.result.cashPurchase.pricingLoader.CashPurchasePricingLoaderAnimatedImage
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds the page's data and state handles so that one instance can be created once and invoked as
 * a composable, with each state read again on every call.
 */
@Suppress("LongParameterList")
private class CashPurchaseAppointmentPageItem(
    private val price: Float,
    private val vehicle: String,
    private val stepsList: PersistentList<Int>,
    private val viewModel: SynoZoCashPurchaseAppointmentViewModel,
    private val lazyListState: LazyListState,
    private val continueButtonState: State<SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState>,
    private val responseState: State<CashPurchaseViewState>,
    private val slots: State<List<CashPurchaseAppointmentCalendarItem>>,
    private val isPreviousButtonVisible: State<Boolean>,
    private val isNextButtonVisible: State<Boolean>,
    private val clickedRowIndex: MutableIntState,
    private val isItemClicked: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(appointmentPageItem: LazyGridItemScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            CashPurchaseAppointmentPriceBox(
                price = price,
                vehicle = vehicle
            )
            CashPurchaseConfirmationPageStepItem(
                stepsList = stepsList,
            )
            CashPurchaseAppointmentCalendarTitle(
                emptySlots = continueButtonState.value != SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState.Enabled
            )
            CashPurchaseCalendarSubTitle()
            // During Loading, the loader is centred by align even though the column aligns its
            // children to the start.
            if (responseState.value == CashPurchaseViewState.Loading) {
                CashPurchasePricingLoaderAnimatedImage(
                    modifier = Modifier
                        .size(36.0.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }
            if (responseState.value == CashPurchaseViewState.Success) {
                CashPurchaseAppointmentCalendarHeaderContent(
                    slots = slots.value.toImmutableList(),
                    onPreviousMonthClicked = CashPurchaseAppointmentPreviousMonthAction(viewModel),
                    onNextMonthClicked = CashPurchaseAppointmentNextMonthAction(viewModel),
                    // Created once and kept across recompositions
                    onRowItemClicked = remember {
                        CashPurchaseAppointmentRowClickAction(
                            clickedRowIndex = clickedRowIndex,
                            isItemClicked = isItemClicked
                        )
                    },
                    isPreviousButtonVisible = isPreviousButtonVisible.value,
                    isNextButtonVisible = isNextButtonVisible.value,
                    lazyListState = lazyListState,
                    modifier = Modifier.removeHorizontalParentPadding(16.dp)
                )
            }
            // With spacedBy(16.dp), this 1 dp spacer adds a trailing 16 dp gap plus its own 1 dp,
            // so 17 dp sit below the last element.
            VerticalSpacer(height = 1.0.dp)
        }
    }
}
