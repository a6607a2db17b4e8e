package com.fenlelia.libraries.dac7.form.v2

import android.os.Parcel
import android.os.Parcelable
import pelnevik.MultiParcelCreator

internal data class PlaceOfBirth(
    val country: CountryOfBirth? = null,
    val city: String? = null,
    val countryError: Boolean = false,
    val cityError: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Field order here must match what the shared creator reads back: country flag, country, city,
     * then both error flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (country == null) {
            // A 0/1 marker precedes country so the reader knows whether a nested CountryOfBirth
            // follows.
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
        // Shared creator; index 10 selects PlaceOfBirth.
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceOfBirth> = MultiParcelCreator(10)
    }
}
