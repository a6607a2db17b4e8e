/*
 * Holds the whole shipping-form screen state as one parcelable value: form fields, completion
 * flag, shipping type, drop-off options and the label and picking-date sub-states. Writing happens
 * field by field here, while reading is done by OblaRexShippingFormUiStateCreator.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.senderform.part

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2pavailabilityconfirmation.models.OblaRexShippingLabelForm
import fr.ixvator.features.p2pavailabilityconfirmation.models.ColissimoDropOffExtraOptions
import app.ui.content3.OblaRexShippingFormUiStateCreator

data class OblaRexShippingFormUiState(
    val form: OblaRexShippingLabelForm,
    val isFormCompleted: Boolean,
    val shippingType: String,
    val colissimoDropOffExtraOptions: ColissimoDropOffExtraOptions,
    val shippingLabelState: ShippingLabelState,
    val pickingDateState: PickingDateState
) : Parcelable {
    /**
     * Not written to the parcel; it is recomputed from shippingType whenever an instance is
     * constructed, so only the exact string "colissimo" gives true.
     */
    val isColissimo: Boolean = shippingType == "colissimo"
    override fun describeContents(): Int = 0
    /**
     * Write order must match OblaRexShippingFormUiStateCreator's read order
     * exactly, or later fields are read from the wrong bytes.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.apply {
            form.writeToParcel(this, flags)
            // The boolean is stored as 1 for true and 0 for false.
            writeInt(if (isFormCompleted) 1 else 0)
            writeString(shippingType)
            colissimoDropOffExtraOptions.writeToParcel(this, flags)
            // writeParcelable records the class name before the payload, so the sealed subtype can
            // be restored by name.
            writeParcelable(shippingLabelState, flags)
            writeParcelable(pickingDateState, flags)
        }
    }
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<OblaRexShippingFormUiState> = OblaRexShippingFormUiStateCreator()
    }
}
