/*
 * Stateless navigation target whose whole parcel payload is the int 1, with a
 * MultiTypeParcelCreator built with 8 as its CREATOR.
 */
package fr.ixvator.navigationtarget

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.scopeunauthorized.MultiTypeParcelCreator

object DiscoveryTarget : NavigationTarget() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<DiscoveryTarget> = MultiTypeParcelCreator(8)
}
