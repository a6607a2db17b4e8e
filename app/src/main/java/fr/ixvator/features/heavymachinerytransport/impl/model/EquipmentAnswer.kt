/*
 * Yes, no or unknown answer about equipment, parcelled by hand as its constant name.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable

internal enum class EquipmentAnswer: Parcelable {
    WithEquipment, WithoutEquipment, Unknown;

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EquipmentAnswer> = object : Parcelable.Creator<EquipmentAnswer> {
            // Reverses writeToParcel; valueOf throws on a name matching no constant, and !! throws
            // on a null string.
            override fun createFromParcel(source: Parcel): EquipmentAnswer = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<EquipmentAnswer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
