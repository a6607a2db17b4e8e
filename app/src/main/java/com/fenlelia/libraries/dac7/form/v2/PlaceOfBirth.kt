/*
 * Holds an optional country and city of birth plus per-field error flags, and writes its
 * Parcelable form by hand, with a leading int that marks whether a country follows. writeToParcel
 * and CREATOR must stay in lockstep, so any new field has to be written and read at the same
 * position in both.
 */
package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class PlaceOfBirth(
    val country: CountryOfBirth? = null,
    val city: String? = null,
    val countryError: Boolean = false,
    val cityError: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match what CREATOR below reads back: country flag, country, city,
     * then both error flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marks an absent country so the reader skips CountryOfBirth's fields; a 1 means they
        // follow.
        if (country == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            country.writeToParcel(dest, flags)
        }
        dest.writeString(city)
        dest.writeInt(if (countryError) 1 else 0)
        dest.writeInt(if (cityError) 1 else 0)
    }

    companion object {
        // Reads the fields back in the order writeToParcel wrote them.
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOfBirth> = object : Parcelable.Creator<PlaceOfBirth> {
            override fun createFromParcel(parcel: Parcel): PlaceOfBirth = PlaceOfBirth(
                parcel.readInt().takeIf { it != 0 }?.let {
                    parcelableCreator<CountryOfBirth>().createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<PlaceOfBirth?> = arrayOfNulls(size)
        }
    }
}
