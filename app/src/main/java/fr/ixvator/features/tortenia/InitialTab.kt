/*
 * Lets a tab choice travel in a Parcel by writing the constant's name and restoring it with
 * valueOf.
 */
package fr.ixvator.features.tortenia

import android.os.Parcel
import android.os.Parcelable

enum class InitialTab : Parcelable {
    INFORMATION,
    ADS,
    RATING;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<InitialTab> {
        override fun createFromParcel(parcel: Parcel): InitialTab {
            return InitialTab.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<out InitialTab?> {
            return arrayOfNulls(size)
        }
    }
}
