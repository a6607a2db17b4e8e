/*
 * Tests two mappers: attendee counts to plural text resources, and a tripper's phone data to the
 * phone button model with its state, action, icon and text.
 */
package fr.ixvator.features.melvania.extensions

import com.fenlelia.spark.icons.PhoneFill
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.VerifiedFill
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.TripperPhoneButton
import org.junit.Assert.assertEquals
import org.junit.Test

class HostAdBookingUiModelExtensionsTest {

    @Test
    fun attendeesDropZeroAndNegativeCountsAndKeepTheirOrder() {
        // A zero and a negative count are both present to show that any count below 1 is dropped.
        val details = HostAdBookingUiModel.Attendees.Details(
            adultsCount = 2,
            childrenCount = 0,
            babiesCount = -1,
            petsCount = 1,
        )

        // Adults come before pets, the order the fields are declared in, and each plural resource
        // gets the count as both its quantity and its format argument.
        assertEquals(
            listOf(
                TextResource.fromPluralId(R.plurals.holidays_host_booking_management_booking_adults_count, 2, 2),
                TextResource.fromPluralId(R.plurals.holidays_host_booking_management_booking_pets_count, 1, 1),
            ),
            details.toTextResources(),
        )
    }

    @Test
    fun phoneButtonIsDisabledWithoutPhoneEvenWhenVerified() {
        // hasPhone false outweighs isPhoneVerified true: the button is disabled, has no action,
        // keeps the plain phone icon and shows the unavailable text.
        val button = HostAdBookingUiModel.Tripper.Phone(
            phoneNumber = null,
            isPhoneVerified = true,
            hasPhone = false,
        ).toTripperPhoneButton()

        assertEquals(false, button.isEnabled)
        assertEquals(TripperPhoneButton.Action.None, button.action)
        assertEquals(SparkIcons.PhoneFill, button.icon)
        assertEquals(
            TextResource.fromStringId(R.string.holidays_host_booking_management_booking_button_phone_number_unavailable),
            button.text,
        )
    }

    @Test
    fun verifiedPhoneShowsVerifiedIconAndOpensMessage() {
        // With a phone and a verified number the button is enabled, its action is ShowMessage and
        // its icon switches to the verified one.
        val button = HostAdBookingUiModel.Tripper.Phone(
            phoneNumber = "0600000000",
            isPhoneVerified = true,
            hasPhone = true,
        ).toTripperPhoneButton()

        assertEquals(true, button.isEnabled)
        assertEquals(TripperPhoneButton.Action.ShowMessage, button.action)
        assertEquals(SparkIcons.VerifiedFill, button.icon)
    }
}
