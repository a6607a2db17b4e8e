/*
 * Maps a tripper's phone state to a TripperPhoneButton. Every field depends on hasPhone, and the
 * verified icon also needs isPhoneVerified.
 */
package fr.ixvator.features.melvania.extensions

import com.fenlelia.spark.icons.PhoneFill
import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.VerifiedFill
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel
import fr.ixvator.features.melvania.entities.TripperPhoneButton

fun HostAdBookingUiModel.Tripper.Phone.toTripperPhoneButton() = TripperPhoneButton(
    text = defineText(),
    icon = defineIcon(),
    isEnabled = defineIsEnabled(),
    action = defineAction()
)

/**
 * With no phone, the label is the unavailable text, which matches the disabled state.
 */
fun HostAdBookingUiModel.Tripper.Phone.defineText(): TextResource = when {
    hasPhone -> TextResource.fromStringId(R.string.holidays_host_booking_management_booking_button_see_phone_number)
    else -> TextResource.fromStringId(R.string.holidays_host_booking_management_booking_button_phone_number_unavailable)
}

fun HostAdBookingUiModel.Tripper.Phone.defineIcon(): SparkIcon = when {
    // Verification counts only when a phone exists. For example, isPhoneVerified=true with
    // hasPhone=false still gives PhoneFill.
    hasPhone && isPhoneVerified -> SparkIcons.VerifiedFill
    else -> SparkIcons.PhoneFill
}

fun HostAdBookingUiModel.Tripper.Phone.defineIsEnabled(): Boolean = hasPhone

/**
 * This stays in step with defineIsEnabled: only an enabled button shows a message, and a disabled
 * one gets None.
 */
fun HostAdBookingUiModel.Tripper.Phone.defineAction(): TripperPhoneButton.Action = when {
    hasPhone -> TripperPhoneButton.Action.ShowMessage
    else -> TripperPhoneButton.Action.None
}
