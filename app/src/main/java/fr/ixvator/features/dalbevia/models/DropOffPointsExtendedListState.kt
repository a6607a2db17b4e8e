/*
 * Enum of three list display states, made Parcelable by hand: writeToParcel stores only the
 * constant's name, and CREATOR rebuilds the constant from that name with valueOf.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

enum class DropOffPointsExtendedListState : Parcelable {
    SHOW_MORE,
    SHOW_LESS,
    IDLE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The written name must match a constant's name exactly, because createFromParcel turns it
        // back into a value with valueOf.
        dest.writeString(this.name)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android needs to find when it unparcels the
         * value.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DropOffPointsExtendedListState> =
            object : Parcelable.Creator<DropOffPointsExtendedListState> {
                // A null string fails on !!, and a name that matches no constant makes valueOf
                // throw IllegalArgumentException.
                override fun createFromParcel(parcel: Parcel): DropOffPointsExtendedListState =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<DropOffPointsExtendedListState?> = arrayOfNulls(size)
            }
    }
}
