/*
 * Restores the single None event object from a parcel and makes arrays of it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator : Parcelable.Creator<AccountEmailPartState.Event.None> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Event.None {
    // Reads one int and discards its value.
    parcel.readInt()
    return AccountEmailPartState.Event.None
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Event.None>(size)
}
