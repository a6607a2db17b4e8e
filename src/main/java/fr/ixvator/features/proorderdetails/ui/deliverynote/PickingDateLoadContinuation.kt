/*
 * Loads a picking date and records each stage as a DropOffState in savedStateHandle under one key,
 * always with the post-office mailbox type. It first stores a Loading state, then calls
 * remoteServiceGateway.q with the zip code, city, country and package weight from the current
 * uiState. On success, the raw date is stored under its own key and a Success state carries the
 * formatted day and time. On failure, a Failure state replaces Loading.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import app.address.fields.MailboxType
import app.date.DateReformatter
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.DropOffState
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.MailBoxState
import java.util.TimeZone

internal suspend fun DeliveryNoteViewModel.loadPickingDate() {
    // Loading is stored before the suspending call, so the stored state stays Loading for as long
    // as the call is suspended.
    savedStateHandle.e(
        DropOffState.Visible(
            mailboxType = MailboxType.POST_OFFICE,
            pickingDateState = MailBoxState.Loading,
        ),
        "drop_off_state_key",
    )
    with(uiState.value) {
        remoteServiceGateway.q(
            "colissimo",
            zipCodeState.value,
            cityState.value,
            countryState.value,
            packageWeightState.value,
        ).run {
            // The date text and the time are both converted from
            // UTC to the device zone. For example, 2024-03-04T13:30:00 gives "13:30" in UTC but
            // "14:30" in a UTC+1 zone.
            onSuccess { pickingDate ->
                val formattedDate = DateReformatter.reformat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "EEEE d MMMM",
                    pickingDate.dateTime,
                    fromTimeZone = TimeZone.getTimeZone("UTC"),
                    toTimeZone = TimeZone.getDefault(),
                )
                // This uses the same input and zones as the date above; only the output pattern
                // differs, which gives hours and minutes alone.
                val formattedTime = DateReformatter.reformat(
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "HH:mm",
                    pickingDate.dateTime,
                    fromTimeZone = TimeZone.getTimeZone("UTC"),
                    toTimeZone = TimeZone.getDefault(),
                )
                // The unformatted result is kept under a key separate from the displayed strings.
                savedStateHandle.e(pickingDate, "picking_date_key")
                savedStateHandle.e(
                    DropOffState.Visible(
                        mailboxType = MailboxType.POST_OFFICE,
                        pickingDateState = MailBoxState.Success(formattedDate, formattedTime),
                    ),
                    "drop_off_state_key",
                )
            }
            onFailure {
                savedStateHandle.e(
                    DropOffState.Visible(
                        mailboxType = MailboxType.POST_OFFICE,
                        pickingDateState = MailBoxState.Failure,
                    ),
                    "drop_off_state_key",
                )
            }
        }
    }
}
