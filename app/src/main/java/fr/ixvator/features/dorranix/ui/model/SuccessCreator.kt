/*
 * Rebuilds a CompanyState.Success by reading fields in the order Success.writeToParcel writes
 * them. Nonzero ints become true, and a 0 presence flag yields a null switch-account state.
 */
package fr.ixvator.features.dorranix.ui.model

import android.os.Parcel
import android.os.Parcelable

class SuccessCreator : Parcelable.Creator<CompanyState.Success> {
    override fun newArray(size: Int): Array<out CompanyState.Success?> = arrayOfNulls(size)

    override fun createFromParcel(source: Parcel) =
            CompanyState.Success(
        name = source.readString()!!,
        isEligibleToProOrders = source.readInt() != 0,
        isEligibleToContactCenter = source.readInt() != 0,
        logoUrl = source.readString(),
        hasOnlineStore = source.readInt() != 0,
        ratingValue = source.readFloat(),
        ratingCount = source.readInt(),
        switchAccountState = if (source.readInt() == 0) {
            null
        } else {
            CompanyState.SwitchAccountState.CREATOR.createFromParcel(source)
        }
    )
}
