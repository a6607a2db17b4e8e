/*
 * Serves as the result callback for both sheets. It is typed as a one-argument function so
 * TransactionFormBottomSheetContent can remember one instance and cast it to the type each sheet
 * expects. variant decides the cast, and a value of the other type throws ClassCastException
 * before any intent is sent. After the view model handles the intent, hide runs in scope, and
 * sheetState becomes false once that job ends, even if it was cancelled.
 */
package fr.ixvator.features.contactform.holidays.transactionform

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import fr.ixvator.features.booking.BookingAttendees
import fr.ixvator.features.booking.BookingDatesResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies the result picked in a sheet to the form (dates when [variant] is 0,
 * travellers otherwise), then hides the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TransactionFormResultCallback(
    private val fragment: ContactFormHolidaysTransactionDialogFragment,
    private val scope: CoroutineScope,
    private val state: SheetState,
    private val sheetState: MutableState<Boolean>,
    private val variant: Int,
) : (Any?) -> Unit {
    /**
     * The intent is dispatched before hiding starts, so the form is updated even if the hide job
     * never completes.
     */
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // For example, a callback built with variant 0 but handed BookingAttendees fails
                // here.
                val result = value as BookingDatesResult
                fragment.viewModel.handleIntent(UpdateDates(result.checkIn, result.checkOut))
                scope.launch { state.hide() }
                    .invokeOnCompletion { sheetState.value = false }
            }
            else -> {
                // Counts are copied field by field, and none is adjusted here.
                val attendees = value as BookingAttendees
                fragment.viewModel.handleIntent(
                    UpdateTravellers(
                        adultsCount = attendees.adultsCount,
                        childrenCount = attendees.childrenCount,
                        babiesCount = attendees.babiesCount,
                        petsCount = attendees.petsCount,
                    )
                )
                scope.launch { state.hide() }
                    .invokeOnCompletion { sheetState.value = false }
            }
        }
    }
}
