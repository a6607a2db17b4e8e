/*
 * Builds the traveller phone button of a booking, deriving its label, icon, enabled flag and click
 * action separately from the traveller's phone data and the booking status. The label and action
 * checks run the same conditions in the same order, so a formatted number label pairs with opening
 * the phone app and a waiting booking's prompt label pairs with ShowMessage.
 */
package fr.ixvator.features.melvania.extensions

import android.telephony.PhoneNumberUtils
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.phoneFill
import com.fenlelia.spark.icons.verifiedFill
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.TravellerPhoneButton
import java.util.Locale

fun HostAdBookingUiModel.defineTravellerPhoneButton() = TravellerPhoneButton(
    text = defineTravellerPhoneButtonText(),
    icon = defineTravellerPhoneButtonIcon(),
    isEnabled = defineTravellerPhoneButtonIsEnabled(),
    action = defineTravellerPhoneButtonAction(),
)

/**
 * A missing phone gives the unavailable label whatever the status; an approved booking with a null
 * number, or any other status such as Cancelled, also falls through to it.
 */
private fun HostAdBookingUiModel.defineTravellerPhoneButtonText() = when {
    tripper.phone.hasPhone.not() -> {
        TextResource.fromStringId(R.string.holidays_host_booking_management_booking_button_phone_number_unavailable)
    }

    bookingStatus is HostAdBookingUiModel.BookingStatus.Waiting -> {
        TextResource.fromStringId(R.string.holidays_host_booking_management_booking_button_see_phone_number)
    }

    bookingStatus is HostAdBookingUiModel.BookingStatus.Approved &&
        tripper.phone.phoneNumber != null -> {
        // Formats using the device's default country, so the same number may display differently
        // per region.
        TextResource.fromString(
            PhoneNumberUtils.formatNumber(
                tripper.phone.phoneNumber,
                Locale.getDefault().country,
            ),
        )
    }

    else -> {
        TextResource.fromStringId(R.string.holidays_host_booking_management_booking_button_phone_number_unavailable)
    }
}

/**
 * A verified flag without a phone still gives the plain phone icon.
 */
private fun HostAdBookingUiModel.defineTravellerPhoneButtonIcon(): SparkIcon {
    return if (tripper.phone.hasPhone && tripper.phone.isPhoneVerified) {
        SparkIcons.verifiedFill
    } else {
        SparkIcons.phoneFill
    }
}

private fun HostAdBookingUiModel.defineTravellerPhoneButtonIsEnabled() = tripper.phone.hasPhone

private fun HostAdBookingUiModel.defineTravellerPhoneButtonAction() = when {
    tripper.phone.hasPhone.not() -> {
        TravellerPhoneButton.Action.None
    }

    bookingStatus is HostAdBookingUiModel.BookingStatus.Waiting -> {
        TravellerPhoneButton.Action.ShowMessage
    }

    bookingStatus is HostAdBookingUiModel.BookingStatus.Approved &&
        tripper.phone.phoneNumber != null -> {
        TravellerPhoneButton.Action.OpenPhoneApp(phoneNumber = tripper.phone.phoneNumber)
    }

    else -> TravellerPhoneButton.Action.None
}
