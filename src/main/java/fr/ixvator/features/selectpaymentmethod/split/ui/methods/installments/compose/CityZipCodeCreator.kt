/*
 * Rebuilds the city and zip code field state from a parcel: text first, then validity, then the
 * suggestion state, which is read from the same parcel straight after.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.CitySuggestionsState
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.compose.InstallmentsPaymentMethodViewModel.InputState

class CityZipCodeCreator : Parcelable.Creator<InputState.CityZipCode> {

    /**
     * The suggestion state is read last, so the writing side must put it after the text and
     * validity; a null text or validity throws because of !!.
     */
    override fun createFromParcel(parcel: Parcel): InputState.CityZipCode {
        return InputState.CityZipCode(
            value = parcel.readString()!!,
            validity = parcel.readParcelable(InputState.CityZipCode::class.java.classLoader)!!,
            citySuggestions = CitySuggestionsState.CREATOR.createFromParcel(parcel),
        )
    }

    override fun newArray(size: Int): Array<out InputState.CityZipCode?> {
        return arrayOfNulls(size)
    }
}
