/*
 * Rebuilds a DalbeViaLocation from a Parcel, reading address, coordinates, addressLabel, city,
 * postalCode and street in that fixed order. Whatever writes the parcel must use the same order,
 * or fields shift. The coordinates are loaded through DalbeViaLocation's class loader.
 */
package p2p.directpayment

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dalbevia.models.DalbeViaLocation
import fr.ixvator.p2pcore.models.ClickAndCollect

class DalbeViaLocationCreator : Parcelable.Creator<DalbeViaLocation> {
    override fun createFromParcel(parcel: Parcel): DalbeViaLocation =
        DalbeViaLocation(
            address = parcel.readString(),
            coordinates = parcel.readParcelable<ClickAndCollect.PickupAddress.Coordinates>(DalbeViaLocation::class.java.classLoader),
            addressLabel = parcel.readString(),
            city = parcel.readString(),
            postalCode = parcel.readString(),
            street = parcel.readString(),
        )

    override fun newArray(size: Int): Array<DalbeViaLocation?> = arrayOfNulls(size)
}
