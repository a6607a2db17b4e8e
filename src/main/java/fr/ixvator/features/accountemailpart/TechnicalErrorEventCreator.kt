/*
 * Restores the single TechnicalError event object from a parcel and supplies arrays for it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorEventCreator : Parcelable.Creator<AccountEmailPartState.Event.TechnicalError> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Event.TechnicalError {
    // Reads and discards one int, moving the parcel position forward.
    parcel.readInt()
    return AccountEmailPartState.Event.TechnicalError
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Event.TechnicalError>(size)
}
