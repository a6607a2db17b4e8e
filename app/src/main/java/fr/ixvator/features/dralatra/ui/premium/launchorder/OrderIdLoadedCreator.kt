/*
 * Recreates a Loaded order-id state from the single string that Loaded.writeToParcel writes. If
 * that string reads back as null, the non-null assertion throws NullPointerException instead of
 * producing a Loaded with no id.
 */
package fr.ixvator.features.dralatra.ui.premium.launchorder

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState.OrderIdState
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState.OrderIdState.Loaded

internal class OrderIdLoadedCreator : Parcelable.Creator<OrderIdState.Loaded> {
    override fun createFromParcel(parcel: Parcel): Loaded {
        return Loaded(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Loaded?> {
        return arrayOfNulls(size)
    }
}
