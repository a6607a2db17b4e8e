/*
 * Restores the single None error object from a parcel and makes arrays for it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class NoneErrorCreator : Parcelable.Creator<AccountEmailPartState.Error.None> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Error.None {
    // Consumes one unused int from the parcel.
    parcel.readInt()
    return AccountEmailPartState.Error.None
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Error.None>(size)
}
