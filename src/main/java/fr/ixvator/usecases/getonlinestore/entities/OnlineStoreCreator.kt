/*
 * Rebuilds a whole OnlineStore from a parcel by reading its fields in constructor order and
 * handing each nested object to that type's CREATOR. A long and a string come first, then the
 * Owner, which has no null flag. The nine nested objects after it and the two final booleans each
 * start with an int flag where zero means null. A read out of order shifts every later field.
 */
package fr.ixvator.usecases.getonlinestore.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Address
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Brand
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.BusinessActivity
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Contact
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Information
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Owner
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Presentation
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Rating
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore.Vibrancy

class OnlineStoreCreator : Parcelable.Creator<OnlineStore> {
    override fun createFromParcel(source: Parcel): OnlineStore = OnlineStore(
        source.readLong(),
        source.readString(),
        Owner.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Rating.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Information.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Address.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Location.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Contact.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Brand.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else BusinessActivity.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Presentation.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else Vibrancy.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() == 0) null else source.readInt() != 0,
    )
    override fun newArray(size: Int): Array<OnlineStore?> = arrayOfNulls(size)
}
