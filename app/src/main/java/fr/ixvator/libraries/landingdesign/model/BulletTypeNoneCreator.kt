/*
 * Rebuilds the None singleton from a parcel by consuming one int to advance the read position,
 * then returning the shared object; newArray returns an all-null array.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable

class BulletTypeNoneCreator : Parcelable.Creator<RichTextModel.BulletType.None> {
    override fun createFromParcel(parcel: Parcel): RichTextModel.BulletType.None {
        parcel.readInt()
        return RichTextModel.BulletType.None
    }

    override fun newArray(size: Int): Array<RichTextModel.BulletType.None?> {
        return arrayOfNulls(size)
    }
}
