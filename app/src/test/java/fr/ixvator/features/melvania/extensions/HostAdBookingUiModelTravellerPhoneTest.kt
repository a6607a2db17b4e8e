package fr.ixvator.features.melvania.extensions

import com.fenlelia.spark.icons.SparkIcons
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.CancellationStatus
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel.BookingStatus
import fr.ixvator.features.melvania.entities.PayoutStatus
import fr.ixvator.features.melvania.entities.TravellerPhoneButton
import java.time.Duration
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HostAdBookingUiModelTravellerPhoneTest {

    private fun booking(status: BookingStatus, phone: HostAdBookingUiModel.Tripper.Phone) = HostAdBookingUiModel(
        bookingId = "b",
        bookingStatus = status,
        period = HostAdBookingUiModel.Period(1, LocalDate.of(2024, 6, 1), LocalDate.of(2024, 6, 2)),
        bookingPrice = HostAdBookingUiModel.BookingPrice(Price(10000L), Price(3000L)),
        attendees = HostAdBookingUiModel.Attendees(1, HostAdBookingUiModel.Attendees.Details(1, 0, 0, 0)),
        hostUserId = "host",
        tripper = HostAdBookingUiModel.Tripper("t", "Tom", null, phone),
    )

    private val unavailable =
        TextResource.fromStringId(R.string.holidays_host_booking_management_booking_button_phone_number_unavailable)

    @Test
    fun `the traveller phone is offered while waiting, dialled once approved and unavailable otherwise`() {
        val verifiedPhone = HostAdBookingUiModel.Tripper.Phone("0601020304", isPhoneVerified = true, hasPhone = true)
        val waiting = booking(BookingStatus.Waiting(Duration.ofHours(3)), verifiedPhone).defineTravellerPhoneButton()
        assertEquals(
            TravellerPhoneButton(
                TextResource.fromStringId(R.string.holidays_host_booking_management_booking_button_see_phone_number),
                SparkIcons.verifiedFill,
                isEnabled = true,
                action = TravellerPhoneButton.Action.ShowMessage,
            ),
            waiting,
        )

        val approved = booking(BookingStatus.Approved.Finished(PayoutStatus.NONE), verifiedPhone).defineTravellerPhoneButton()
        assertEquals(TravellerPhoneButton.Action.OpenPhoneApp("0601020304"), approved.action)

        val cancelled = booking(BookingStatus.Cancelled(CancellationStatus.CANCELLED), verifiedPhone).defineTravellerPhoneButton()
        assertEquals(TravellerPhoneButton(unavailable, SparkIcons.verifiedFill, true, TravellerPhoneButton.Action.None), cancelled)

        val noPhone = HostAdBookingUiModel.Tripper.Phone(null, isPhoneVerified = true, hasPhone = false)
        assertEquals(
            TravellerPhoneButton(unavailable, SparkIcons.phoneFill, false, TravellerPhoneButton.Action.None),
            booking(BookingStatus.Waiting(Duration.ofHours(3)), noPhone).defineTravellerPhoneButton(),
        )
    }
}
