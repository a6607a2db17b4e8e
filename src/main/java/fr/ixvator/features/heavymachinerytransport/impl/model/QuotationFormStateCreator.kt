/*
 * Reconstructs a whole quotation form state from one parcel by reading every value in sequence:
 * user strings, a nested phone number state, more strings, an equipment flag, then eleven field
 * states each decoded by its own type's creator. Every read advances the same parcel position, so
 * this order must match the write order exactly.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal class QuotationFormStateCreator : Parcelable.Creator<QuotationFormState> {
    /**
     * The flag is stored as an int, so 0 gives false and any other value, e.g. 1, gives true;
     * departure and arrival each reuse the date, location and equipment creators in that order.
     */
    override fun createFromParcel(parcel: Parcel): QuotationFormState = QuotationFormState(
        userId = parcel.readString(),
        userFirstName = parcel.readString(),
        userLastName = parcel.readString(),
        phoneNumberState = parcel.readParcelable(QuotationFormState::class.java.classLoader),
        locationLabel = parcel.readString(),
        categoryName = parcel.readString(),
        isEquipmentFilled = parcel.readInt() != 0,
        adWeightField = MEASURE_CREATOR.createFromParcel(parcel),
        adWidthField = MEASURE_CREATOR.createFromParcel(parcel),
        adLengthField = MEASURE_CREATOR.createFromParcel(parcel),
        adHeightField = MEASURE_CREATOR.createFromParcel(parcel),
        adAdditionalInfoField = TEXT_CREATOR.createFromParcel(parcel),
        adDepartureDateField = DATE_CREATOR.createFromParcel(parcel),
        adDepartureLocationField = LOCATION_CREATOR.createFromParcel(parcel),
        adDepartureEquipmentStatusField = EQUIPMENT_RADIO_CREATOR.createFromParcel(parcel),
        adArrivalDateField = DATE_CREATOR.createFromParcel(parcel),
        adArrivalLocationField = LOCATION_CREATOR.createFromParcel(parcel),
        adArrivalEquipmentStatusField = EQUIPMENT_RADIO_CREATOR.createFromParcel(parcel),
    )

    override fun newArray(size: Int): Array<QuotationFormState?> = arrayOfNulls(size)

    private val MEASURE_CREATOR = FieldState.MeasureFieldState.CREATOR
    private val TEXT_CREATOR = FieldState.TextFieldState.CREATOR
    private val DATE_CREATOR = FieldState.DateFieldState.CREATOR
    private val LOCATION_CREATOR = FieldState.LocationFieldState.CREATOR
    private val EQUIPMENT_RADIO_CREATOR = FieldState.EquipmentRadioState.CREATOR
}
