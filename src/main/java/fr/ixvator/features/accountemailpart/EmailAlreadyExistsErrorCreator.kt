/*
 * Restores the single EmailAlreadyExists error object from a parcel and supplies arrays for it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class EmailAlreadyExistsErrorCreator : Parcelable.Creator<AccountEmailPartState.Error.EmailAlreadyExists> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Error.EmailAlreadyExists {
    // Reads and discards one int, advancing the parcel position.
    parcel.readInt()
    return AccountEmailPartState.Error.EmailAlreadyExists
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Error.EmailAlreadyExists>(size)
}
