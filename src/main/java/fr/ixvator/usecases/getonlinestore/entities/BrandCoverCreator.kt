/*
 * Rebuilds a Brand.Cover from a parcel by reading one string, which may be null.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Brand

class BrandCoverCreator : Parcelable.Creator<Brand.Cover> {
    override fun createFromParcel(source: Parcel): Brand.Cover = Brand.Cover(
        source.readString(),
    )
    /**
     * Returns an array of nulls of the given size for the framework to fill.
     */
    override fun newArray(size: Int): Array<Brand.Cover?> = arrayOfNulls(size)
}
