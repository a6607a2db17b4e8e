/*
 * Restores the single NotEligible salesmen contact state object from a parcel and supplies arrays
 * of it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class NotEligibleSalesmenContactStateCreator : Parcelable.Creator<AccountEmailPartState.SalesmenContactState.NotEligible> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.SalesmenContactState.NotEligible {
    // Consumes one int so the parcel read position advances.
    parcel.readInt()
    return AccountEmailPartState.SalesmenContactState.NotEligible
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.SalesmenContactState.NotEligible>(size)
}
