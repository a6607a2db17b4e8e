/*
 * Rebuilds a Brand from a parcel: a Picture read with no null flag, then a Cover behind an int
 * flag, then a string.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Brand
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Picture

class BrandCreator : Parcelable.Creator<Brand> {
    override fun createFromParcel(source: Parcel): Brand = Brand(
        Picture.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Brand.Cover.CREATOR.createFromParcel(source),
        source.readString(),
    )
    override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
}
