/*
 * Restores the single Forbidden error object from a parcel and makes arrays of it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class ForbiddenErrorCreator : Parcelable.Creator<AccountEmailPartState.Error.Forbidden> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Error.Forbidden {
    // Consumes one int without using it.
    parcel.readInt()
    return AccountEmailPartState.Error.Forbidden
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Error.Forbidden>(size)
}
