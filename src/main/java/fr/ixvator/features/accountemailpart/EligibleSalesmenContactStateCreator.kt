/*
 * Rebuilds an Eligible salesmen contact state from a parcel; its only field, hasReplied, comes
 * from one int where any nonzero value means true.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class EligibleSalesmenContactStateCreator : Parcelable.Creator<AccountEmailPartState.SalesmenContactState.Eligible> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.SalesmenContactState.Eligible {
    return AccountEmailPartState.SalesmenContactState.Eligible(
      hasReplied = parcel.readInt() != 0,
    )
  }

  /**
   * Returns an array of the requested size holding only nulls.
   */
  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.SalesmenContactState.Eligible>(size)
}
