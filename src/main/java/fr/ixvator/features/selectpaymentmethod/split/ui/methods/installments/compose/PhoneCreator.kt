/*
 * Rebuilds a Phone field state from a parcel by reading its text and then its validity, and
 * allocates typed arrays of that state.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.InputState

class PhoneCreator : Parcelable.Creator<InputState.Phone> {

    /**
     * A null string or null validity throws because of !!.
     */
    override fun createFromParcel(parcel: Parcel): InputState.Phone {
        return InputState.Phone(
            value = parcel.readString()!!,
            validity = parcel.readParcelable(InputState.Phone::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<out InputState.Phone?> {
        return arrayOfNulls(size)
    }
}
