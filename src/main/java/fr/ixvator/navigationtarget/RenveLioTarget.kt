/*
 * Singleton navigation target with no fields; it writes the int 1 and uses a
 * MultiTypeParcelCreator built with 13 as its CREATOR.
 */
package fr.ixvator.navigationtarget

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.scopeunauthorized.MultiTypeParcelCreator

object RenveLioTarget : NavigationTarget() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<RenveLioTarget> = MultiTypeParcelCreator(13)
}
