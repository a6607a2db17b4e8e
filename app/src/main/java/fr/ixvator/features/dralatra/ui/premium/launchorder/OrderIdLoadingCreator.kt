/*
 * Recreates the Loading variant by reading the int that Loading.writeToParcel writes only to
 * consume it, ignoring its value. It returns the shared Loading object, so equality checks and
 * when branches still match.
 */
package fr.ixvator.features.dralatra.ui.premium.launchorder

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState.OrderIdState
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState.OrderIdState.Loading

internal class OrderIdLoadingCreator : Parcelable.Creator<OrderIdState.Loading> {
    override fun createFromParcel(parcel: Parcel): Loading {
        parcel.readInt()
        return Loading
    }

    override fun newArray(size: Int): Array<Loading?> {
        return arrayOfNulls(size)
    }
}
