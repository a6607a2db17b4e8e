/*
 * Rebuilds the Bullet singleton from a parcel by consuming one int to advance the read position,
 * then returning the shared object; newArray returns an all-null array.
 */
package fr.ixvator.libraries.landingdesign.model

import android.os.Parcel
import android.os.Parcelable

class BulletTypeBulletCreator : Parcelable.Creator<RichTextModel.BulletType.Bullet> {
    override fun createFromParcel(parcel: Parcel): RichTextModel.BulletType.Bullet {
        parcel.readInt()
        return RichTextModel.BulletType.Bullet
    }

    override fun newArray(size: Int): Array<RichTextModel.BulletType.Bullet?> {
        return arrayOfNulls(size)
    }
}
