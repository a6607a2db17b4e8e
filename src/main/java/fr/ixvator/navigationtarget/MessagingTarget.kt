/*
 * Stateless navigation target that parcels only the int 1; its CREATOR is a MultiTypeParcelCreator
 * built with 11.
 */
package fr.ixvator.navigationtarget

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.scopeunauthorized.MultiTypeParcelCreator

object MessagingTarget : NavigationTarget() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<MessagingTarget> = MultiTypeParcelCreator(11)
}
