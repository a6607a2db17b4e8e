/*
 * Recreates the Error variant by reading and discarding the one int that Error.writeToParcel
 * writes, which keeps the parcel position aligned. It returns the single Error object rather than
 * building a new one.
 */
package fr.ixvator.features.dralatra.ui.premium.launchorder

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState.OrderIdState
import fr.ixvator.features.dralatra.ui.premium.launchorder.LaunchOrderState.OrderIdState.Error

internal class OrderIdErrorCreator : Parcelable.Creator<OrderIdState.Error> {
    override fun createFromParcel(parcel: Parcel): Error {
        parcel.readInt()
        return Error
    }

    override fun newArray(size: Int): Array<Error?> {
        return arrayOfNulls(size)
    }
}
