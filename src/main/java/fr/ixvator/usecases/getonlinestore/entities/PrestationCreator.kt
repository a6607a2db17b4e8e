/*
 * Rebuilds a BusinessActivity.Prestation from a parcel by reading two nullable strings in
 * constructor order.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.BusinessActivity

class PrestationCreator : Parcelable.Creator<BusinessActivity.Prestation> {
    override fun createFromParcel(source: Parcel): BusinessActivity.Prestation = BusinessActivity.Prestation(
        source.readString(),
        source.readString(),
    )
    /**
     * Returns an array of nulls of the given size for the framework to fill.
     */
    override fun newArray(size: Int): Array<BusinessActivity.Prestation?> = arrayOfNulls(size)
}
