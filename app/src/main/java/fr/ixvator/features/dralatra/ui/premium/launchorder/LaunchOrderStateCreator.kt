/*
 * Rebuilds a LaunchOrderState by reading back the nested OrderIdState written by writeParcelable,
 * using this class's class loader to resolve the concrete variant. A null read throws
 * NullPointerException from the non-null assertion.
 */
package fr.ixvator.features.dralatra.ui.premium.launchorder

import android.os.Parcel
import android.os.Parcelable

internal class LaunchOrderStateCreator : Parcelable.Creator<LaunchOrderState> {
    override fun createFromParcel(parcel: Parcel): LaunchOrderState {
        return LaunchOrderState(
            parcel.readParcelable<LaunchOrderState.OrderIdState>(LaunchOrderState::class.java.classLoader)!!
        )
    }

    override fun newArray(size: Int): Array<LaunchOrderState?> {
        return arrayOfNulls(size)
    }
}
