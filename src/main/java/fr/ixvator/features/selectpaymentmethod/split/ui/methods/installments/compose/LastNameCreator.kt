/*
 * Rebuilds a LastName field state from a parcel by reading its text and then its validity, and
 * allocates typed arrays of that state.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.InputState

class LastNameCreator : Parcelable.Creator<InputState.LastName> {

    /**
     * A null string or null validity in the parcel throws because of !!.
     */
    override fun createFromParcel(parcel: Parcel): InputState.LastName {
        return InputState.LastName(
            value = parcel.readString()!!,
            validity = parcel.readParcelable(InputState.LastName::class.java.classLoader)!!,
        )
    }

    override fun newArray(size: Int): Array<out InputState.LastName?> {
        return arrayOfNulls(size)
    }
}
