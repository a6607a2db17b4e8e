/*
 * Restores the single EmailUpdated event object from a parcel and supplies arrays of it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class EmailUpdatedEventCreator : Parcelable.Creator<AccountEmailPartState.Event.EmailUpdated> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Event.EmailUpdated {
    // Discards one int read from the parcel.
    parcel.readInt()
    return AccountEmailPartState.Event.EmailUpdated
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Event.EmailUpdated>(size)
}
