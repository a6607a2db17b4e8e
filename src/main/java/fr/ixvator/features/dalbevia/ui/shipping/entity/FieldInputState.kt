/*
 * Pairs a field's text with its validation result and writes both to a Parcel, the string first
 * and then the validation.
 */
package fr.ixvator.features.dalbevia.ui.shipping.entity

import android.os.Parcel
import android.os.Parcelable
import app.parcel8.ParcelCreator

data class FieldInputState(
    val value: String,
    val validation: FieldInputValidation
) : Parcelable {
    /**
     * Building from text alone defaults the validation to Valid.
     */
    constructor(value: String) : this(value, FieldInputValidation.Valid)

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(value)
        dest.writeParcelable(validation, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FieldInputState> = ParcelCreator(1)
    }
}
