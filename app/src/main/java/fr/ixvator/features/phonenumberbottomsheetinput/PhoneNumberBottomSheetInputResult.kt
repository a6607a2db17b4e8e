/*
 * Parcelable outcome of the phone number input, either Success or Failure, carrying no data.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface PhoneNumberBottomSheetInputResult : Parcelable {

    @Parcelize
    object Success : PhoneNumberBottomSheetInputResult
    @Parcelize
    object Failure : PhoneNumberBottomSheetInputResult
}
