/*
 * Field-less navigation target parcelled as the single int 1, with a MultiTypeParcelCreator built
 * with 15 as its CREATOR.
 */
package fr.ixvator.navigationtarget

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.scopeunauthorized.MultiTypeParcelCreator

object SearchTarget : NavigationTarget() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = dest.writeInt(1)

    @JvmField
    val CREATOR: Parcelable.Creator<SearchTarget> = MultiTypeParcelCreator(15)
}
