/*
 * Holds every input of the heavy machinery quotation form, along with the ad and category it
 * belongs to, as one immutable value that @Parcelize can write to and rebuild from a Parcel. Each
 * measure, text, date, location and equipment field keeps its own state type. The phone number
 * goes through its own sealed set of states.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.DateFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.EquipmentRadioState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.LocationFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.MeasureFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.TextFieldState
import kotlinx.parcelize.Parcelize

/**
 * Quotation states for the "Heavy machinery quotation"
 */
@Parcelize
internal data class QuotationFormState(
    val adId: String,
    val categoryId: String,
    val categoryName: String,
    val phoneNumberState: PhoneNumberState,
    val brandName: String,
    val modelName: String,
    val displayErrorsAsap: Boolean,
    val lengthInMeters: MeasureFieldState,
    val widthInMeters: MeasureFieldState,
    val heightInMeters: MeasureFieldState,
    val weightInTonnes: MeasureFieldState,
    val comment: TextFieldState,
    val departureDate: DateFieldState,
    val departureLocation: LocationFieldState,
    val departureEquipment: EquipmentRadioState,
    val arrivalDate: DateFieldState,
    val arrivalLocation: LocationFieldState,
    val arrivalEquipment: EquipmentRadioState
) : Parcelable {

    /**
     * Sealed, so a when over it must cover the number, error, loading and none cases. Each case is
     * parcelable on its own, so the enclosing form can be written whole.
     */
    sealed interface PhoneNumberState : Parcelable {
        @Parcelize
        data class PhoneNumber(
            val number: String,
            val countryCode: Int,
            val countryFlag: String
        ) : PhoneNumberState

        @Parcelize
        data object Error : PhoneNumberState

        @Parcelize
        data object Loading : PhoneNumberState

        @Parcelize
        data object None : PhoneNumberState
    }
}
