/*
 * Restores the whole bottom-sheet state from a parcel field by field and hands each nested value
 * to the creator that rebuilds it.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class PhoneNumberBottomSheetInputStateCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState {
        // The fixed order is loading flag, area code, retry flag, event, error, then edition
        // state, and each int becomes true when nonzero. The area code is read inline through its
        // creator with no class tag, while the last three go through readParcelable, where !!
        // throws if one comes back null.
        return PhoneNumberBottomSheetInputState(
            isLoading = parcel.readInt() != 0,
            areaCode = PhoneNumberBottomSheetInputState.AreaCode.CREATOR.createFromParcel(parcel),
            phoneNumberVerificationRetyable = parcel.readInt() != 0,
            event = parcel.readParcelable(PhoneNumberBottomSheetInputState::class.java.classLoader)!!,
            error = parcel.readParcelable(PhoneNumberBottomSheetInputState::class.java.classLoader)!!,
            editionState = parcel.readParcelable(PhoneNumberBottomSheetInputState::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState?> {
        return arrayOfNulls(size)
    }
}
