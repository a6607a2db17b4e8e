/*
 * Recreates the ExitAndGoToDeposit result from a Parcel. The result is a singleton object, so no
 * fields are rebuilt and the same instance is always returned.
 */
package fr.ixvator.features.adoptions.cart

import android.os.Parcel
import android.os.Parcelable

class ExitAndGoToDepositCreator : Parcelable.Creator<AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToDeposit> {

    override fun createFromParcel(parcel: Parcel): AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToDeposit {
        // Reads and discards one int, which moves the parcel's read position past it.
        parcel.readInt()
        return AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToDeposit
    }

    override fun newArray(size: Int): Array<AdOptionsCartFragmentNavigator.AdOptionsCartFragmentResult.ExitAndGoToDeposit?> {
        return arrayOfNulls(size)
    }

}
