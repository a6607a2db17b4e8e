package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable
import p2p.directpayment.DalbeViaLocationCreator
import fr.ixvator.p2pcore.models.ClickAndCollect

data class DalbeViaLocation(
    val cityLabel: String?,
    val coordinates: ClickAndCollect.PickupAddress.Coordinates?,
    val address: String?,
    val city: String?,
    val zipCode: String?,
    val street: String?,
) : Parcelable {
    // Falls back to "city (zipCode)" when no city label is given
    val displayCityLabel: String? = cityLabel ?: buildString {
        if (city != null) {
            append(city)
        }
        if (zipCode != null) {
            append(" ($zipCode)")
        }
    }

    companion object {
        @JvmField
        val CREATOR = DalbeViaLocationCreator()
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here defines the parcel layout and must match the order
     * DalbeViaLocationCreator reads; displayCityLabel is not written and is rebuilt on
     * construction.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cityLabel)
        dest.writeParcelable(coordinates, flags)
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(zipCode)
        dest.writeString(street)
    }
}
