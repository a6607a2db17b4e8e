/*
 * Rebuilds a CompanyState.Failure by reading fields in the order Failure.writeToParcel writes
 * them. Any nonzero int becomes true, and a leading 0 flag yields a null switch-account state.
 */
package fr.ixvator.features.dorranix.ui.model

import android.os.Parcel
import android.os.Parcelable

class FailureCreator : Parcelable.Creator<CompanyState.Failure> {
    override fun newArray(size: Int): Array<out CompanyState.Failure?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel) =
            CompanyState.Failure(
        name = source.readString()!!,
        isEligibleToProOrders = source.readInt() != 0,
        isEligibleToContactCenter = source.readInt() != 0,
        ratingValue = source.readFloat(),
        ratingCount = source.readInt(),
        switchAccountState = if (source.readInt() == 0) {
            null
        } else {
            CompanyState.SwitchAccountState.CREATOR.createFromParcel(source)
        }
    )
}
