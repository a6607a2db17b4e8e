/*
 * Rebuilds a delivery-note FormState from a Parcel. It reads seven FieldState entries in a fixed
 * order, then two ints as booleans where any nonzero value is true, and finally the event as a
 * FormResult constant name. The writer must emit the same sequence, and a missing or unknown event
 * name makes the non-null assertion or valueOf throw.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.FieldState
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.FormState
import app.shipping.FormResult

class FormStateCreator : Parcelable.Creator<FormState> {

    override fun createFromParcel(parcel: Parcel): FormState =
        FormState(
            addressState = FieldState.CREATOR.createFromParcel(parcel),
            addressComplementState = FieldState.CREATOR.createFromParcel(parcel),
            zipCodeState = FieldState.CREATOR.createFromParcel(parcel),
            cityState = FieldState.CREATOR.createFromParcel(parcel),
            countryState = FieldState.CREATOR.createFromParcel(parcel),
            packageWeightState = FieldState.CREATOR.createFromParcel(parcel),
            mailboxTypeState = FieldState.CREATOR.createFromParcel(parcel),
            hasChosenShippingOption = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            event = FormResult.valueOf(parcel.readString()!!)
        )

    override fun newArray(size: Int): Array<FormState?> = arrayOfNulls(size)
}
