/*
 * Restores the single TooManyRequestsError event object from a parcel and makes arrays for it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class TooManyRequestsErrorEventCreator : Parcelable.Creator<AccountEmailPartState.Event.TooManyRequestsError> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Event.TooManyRequestsError {
    // Consumes one int from the parcel and ignores its value.
    parcel.readInt()
    return AccountEmailPartState.Event.TooManyRequestsError
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Event.TooManyRequestsError>(size)
}
