/*
 * Lays out the appointment-booking screen as a three-column LazyVerticalGrid. Its content is
 * always a header item, then one cell per selected appointment slot, then a footer item, in that
 * order. The class only holds the values, view model and Compose state holders it forwards. The
 * header and footer receive most of them, while the slot cells get the slot list plus the
 * clicked-slot and click-flag states. Slot cells are emitted only when the response state is
 * Success, so for any other response state the header is followed directly by the footer.
 */
package fr.ixvator.features.synozo.ui.result.cashPurchase.takeAppointment.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentCalendarItem
import fr.ixvator.features.synozo.ui.entities.CashPurchaseAppointmentSlots
import fr.ixvator.features.synozo.ui.entities.CashPurchaseViewState

import kotlinx.collections.immutable.PersistentList

import kotlin.jvm.internal.Lambda

/**
 * Fields ending in Delegate are Compose state holders. Reading them with .value inside the grid
 * content means a change to them re-runs that content.
 */
class CashPurchaseAppointmentGrid(
    val price: Float,
    val vehicle: String,
    val stepsList: PersistentList<Int>,
    val viewModel: SynoZoCashPurchaseAppointmentViewModel,
    val lazyListState: LazyListState,
    val continueButtonStateDelegate: State<SynoZoCashPurchaseAppointmentViewModel.ContinueButtonState>,
    val responseStateDelegate: State<CashPurchaseViewState>,
    val slotsDelegate: State<List<CashPurchaseAppointmentCalendarItem>>,
    val isPreviousButtonVisibleDelegate: State<Boolean>,
    val isNextButtonVisibleDelegate: State<Boolean>,
    val clickedRowIndexDelegate: MutableIntState,
    val isItemClickedDelegate: MutableState<Boolean>,
    val selectedSlotsTimeDelegate: State<List<CashPurchaseAppointmentSlots>>,
    val clickedItemDelegate: MutableState<CashPurchaseAppointmentSlots>,
    val isSlotItemClickedDelegate: MutableState<Boolean>,
    val openCgu: () -> Unit,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer?, Int, Unit> {
    @Composable
    override fun invoke(paddingValues: PaddingValues, @Suppress("UNUSED_PARAMETER") composer: Composer?, int: Int) {
        // paddingValues is applied as outer padding on the grid. The 16 dp contentPadding is
        // separate and pads the scrolling area around the items.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(paddingValues),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                appointmentPageItem(
                    AppointmentPageHeader(
                        price = price,
                        vehicle = vehicle,
                        stepsList = stepsList,
                        viewModel = viewModel,
                        lazyListState = lazyListState,
                        continueButtonStateDelegate = continueButtonStateDelegate,
                        responseStateDelegate = responseStateDelegate,
                        slotsDelegate = slotsDelegate,
                        isPreviousButtonVisibleDelegate = isPreviousButtonVisibleDelegate,
                        isNextButtonVisibleDelegate = isNextButtonVisibleDelegate,
                        clickedRowIndexDelegate = clickedRowIndexDelegate,
                        isItemClickedDelegate = isItemClickedDelegate,
                    ),
                )
                if (responseStateDelegate.value == CashPurchaseViewState.Success) {
                    // The state is read once so that count, contentType and itemContent all index
                    // the same list. Separate reads could let the count and the lookups disagree
                    // if the list changed in between.
                    val selectedSlotsTime = selectedSlotsTimeDelegate.value
                    // key and span are null, so the slots fall back to the grid's defaults:
                    // position-based keys and a one-cell span. Each slot therefore takes one of
                    // the three columns.
                    items(
                        count = selectedSlotsTime.size,
                        key = null,
                        span = null,
                        contentType = AppointmentItemContentTypeLambda(selectedSlotsTime),
                        itemContent = AppointmentItemContentLambda(
                            selectedSlotsTime,
                            clickedItemDelegate,
                            isSlotItemClickedDelegate,
                        ),
                    )
                }
                appointmentPageItem(
                    AppointmentFooter(
                        openCgu = openCgu,
                        continueButtonStateDelegate = continueButtonStateDelegate,
                    ),
                )
            },
        )
    }
}
