/*
 * Rebuilds an OblaRexShippingFormUiState from a Parcel by reading its six constructor values in a
 * fixed sequence. Parcel reads are positional, so this sequence has to match the order in which
 * the state was written.
 */
package app.ui.content3

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.p2pavailabilityconfirmation.models.OblaRexShippingLabelForm
import fr.ixvator.features.p2pavailabilityconfirmation.models.ColissimoDropOffExtraOptions
import fr.ixvator.features.p2pavailabilityconfirmation.senderform.part.OblaRexShippingFormUiState

class OblaRexShippingFormUiStateCreator : Parcelable.Creator<OblaRexShippingFormUiState> {
    override fun createFromParcel(parcel: Parcel): OblaRexShippingFormUiState {
        return with(parcel) {
            OblaRexShippingFormUiState(
                OblaRexShippingLabelForm.CREATOR.createFromParcel(this),
                readInt() != 0,
                readString(),
                ColissimoDropOffExtraOptions.CREATOR.createFromParcel(this),
                readParcelable(OblaRexShippingFormUiState::class.java.classLoader),
                readParcelable(OblaRexShippingFormUiState::class.java.classLoader)
            )
        }
    }

    /**
     * Returns an array filled with nulls of the requested size, as Parcelable.Creator requires.
     */
    override fun newArray(size: Int): Array<out OblaRexShippingFormUiState?> {
        return arrayOfNulls(size)
    }
}
