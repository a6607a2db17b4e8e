/*
 * Drives the composer by hand to emit one of two sheets. It reads the current form state and the
 * fragment's ad, builds the input for AttendeesSheetContent or AvailabilitiesSheetContent, and
 * keeps the result callbacks in composition slots. Recomposition reuses those callbacks until one
 * of their inputs changes. Every callback it hands out ends by hiding the SheetState in scope and
 * then setting sheetState to false. The fragment must be injected and have a parent holding the
 * view model before this content composes.
 */
package fr.ixvator.features.contactform.holidays.transactionform

import adparam.booleanValue
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.booking2.BookingRequest
import bookingattendees.AttendeesSheetContent
import bririvex.AvailabilitiesSheetContent
import fr.ixvator.features.booking.BookingAttendees
import fr.ixvator.features.booking.BookingDatesResult
import fr.ixvator.features.contactform.holidays.transactionform.models.HolidaysTransactionFormState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the sheets opened on top of the transaction form: the travellers picker
 * when [variant] is 0, the booking calendar otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TransactionFormBottomSheetContent(
    private val fragment: ContactFormHolidaysTransactionDialogFragment,
    private val scope: CoroutineScope,
    private val state: SheetState,
    private val sheetState: MutableState<Boolean>,
    private val formState: State<HolidaysTransactionFormState>,
    private val variant: Int,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Called with the sheet's ColumnScope, the composer and the caller's changed flags. variant
     * alone picks the branch, so any value other than 0 yields the calendar.
     */
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // shouldExecute decides from the changed flags whether this body must run. When it
                // returns false, skipToGroupEnd keeps what was emitted last time.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Fails when the navigator has not been injected.
                    fragment.bookingReservationAttendeesNavigator
                    // Adults are forced to at least one: a form count of 0 or less becomes 1. For
                    // example, 0 adults and 2 children opens the picker at 1 adult and 2 children,
                    // and the other counts pass through unchanged.
                    val attendees = BookingAttendees(
                        formState.value.travellers.adultsCount.takeIf { it > 0 } ?: 1,
                        formState.value.travellers.childrenCount,
                        formState.value.travellers.babiesCount,
                        formState.value.travellers.petsCount,
                    )
                    // A missing capacity is passed as 0, and a missing pet_accepted param as
                    // false, so the picker always gets non-null values.
                    val capacity = fragment.viewModel.ad.parameters.getCapacity() ?: 0
                    val isPetAccepted = fragment.viewModel.ad.parameters.params["pet_accepted"]?.booleanValue() ?: false
                    // The non-short-circuit or makes every changed call run and update its slot.
                    // The callback is rebuilt only when fragment, scope, state or sheetState
                    // differ from the last composition.
                    val invalid = composer.changedInstance(fragment) or
                        composer.changedInstance(scope) or
                        composer.changed(state) or
                        composer.changed(sheetState)
                    var onResult = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet, as on first
                    // composition.
                    if (invalid || onResult === Composer.Empty) {
                        // Variant 1 of the callback casts its value to BookingAttendees, which
                        // matches the cast below, so the two must stay paired.
                        onResult = TransactionFormResultCallback(fragment, scope, state, sheetState, 1)
                        composer.updateRememberedValue(onResult)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val content = AttendeesSheetContent(
                        attendees,
                        onResult as (BookingAttendees) -> Unit,
                        capacity,
                        isPetAccepted,
                    )
                    // Wraps the sheet content under a fixed group key and invokes it with zero
                    // changed flags.
                    composableLambdaInstance(851301150, true, content).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val availabilitiesNavigator = fragment.bririVexNavigator
                    // Dates come straight from the form state and are not defaulted here, unlike
                    // the travellers counts.
                    val request = BookingRequest(
                        fragment.viewModel.ad,
                        formState.value.dates.checkIn,
                        formState.value.dates.checkOut,
                    )
                    val invalid = composer.changedInstance(fragment) or
                        composer.changedInstance(scope) or
                        composer.changed(state) or
                        composer.changed(sheetState)
                    // Slot reads are positional. This rememberedValue takes the slot after the
                    // changed checks above, and the dismiss lambda takes the next one, so
                    // reordering these blocks would swap the two remembered values.
                    var onConfirm = composer.rememberedValue()
                    if (invalid || onConfirm === Composer.Empty) {
                        // Variant 0 casts its value to BookingDatesResult and dispatches
                        // UpdateDates, which matches the onConfirm cast below.
                        onConfirm = TransactionFormResultCallback(fragment, scope, state, sheetState, 0)
                        composer.updateRememberedValue(onConfirm)
                    }
                    // fragment is left out of this check because the dismiss lambda does not
                    // capture it.
                    val dismissInvalid = composer.changedInstance(scope) or
                        composer.changed(state) or
                        composer.changed(sheetState)
                    var onDismiss = composer.rememberedValue()
                    if (dismissInvalid || onDismiss === Composer.Empty) {
                        // Closes the sheet without touching the form: no intent is sent, and the
                        // sheet is only hidden before sheetState is cleared.
                        onDismiss = {
                            scope.launch { state.hide() }
                                .invokeOnCompletion { sheetState.value = false }
                        }
                        composer.updateRememberedValue(onDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val content = AvailabilitiesSheetContent(
                        availabilitiesNavigator,
                        onDismiss as () -> Unit,
                        onConfirm as (BookingDatesResult) -> Unit,
                        request,
                        8,
                    )
                    // Invoked with zero changed flags under its own fixed key, so the calendar and
                    // travellers branches keep separate groups.
                    composableLambdaInstance(-659725592, true, content).invoke(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
