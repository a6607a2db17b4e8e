/*
 * Rebuilds the whole installments form state from one parcel by handing it to each field's own
 * creator in turn. Each creator takes its bytes from the current position, so the fields must have
 * been written in this order.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.FormState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.InputState

class FormStateCreator : Parcelable.Creator<FormState> {

    override fun createFromParcel(parcel: Parcel): FormState {
        // Kotlin evaluates arguments in the order they are written, so this reads first name, last
        // name, address, city and zip code, then phone; reordering these lines would scramble
        // fields.
        return FormState(
            firstName = InputState.FirstName.CREATOR.createFromParcel(parcel),
            lastName = InputState.LastName.CREATOR.createFromParcel(parcel),
            address = InputState.Address.CREATOR.createFromParcel(parcel),
            cityZipCode = InputState.CityZipCode.CREATOR.createFromParcel(parcel),
            phone = InputState.Phone.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<out FormState?> {
        return arrayOfNulls(size)
    }
}
