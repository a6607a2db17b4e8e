/*
 * Rebuilds the Tick singleton from a parcel by consuming one int to advance the read position,
 * then returning the shared object; newArray returns an all-null array.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable

class BulletTypeTickCreator : Parcelable.Creator<RichTextModel.BulletType.Tick> {
    override fun createFromParcel(parcel: Parcel): RichTextModel.BulletType.Tick {
        parcel.readInt()
        return RichTextModel.BulletType.Tick
    }

    override fun newArray(size: Int): Array<RichTextModel.BulletType.Tick?> {
        return arrayOfNulls(size)
    }
}
