/*
 * Restores the single NetworkError event object from a parcel and supplies arrays for it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorEventCreator : Parcelable.Creator<AccountEmailPartState.Event.NetworkError> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Event.NetworkError {
    // Reads and drops one int from the parcel.
    parcel.readInt()
    return AccountEmailPartState.Event.NetworkError
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Event.NetworkError>(size)
}
