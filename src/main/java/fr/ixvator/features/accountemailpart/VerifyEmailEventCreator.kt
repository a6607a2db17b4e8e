/*
 * Rebuilds a VerifyEmail event from a parcel, taking newEmail from a single string read.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class VerifyEmailEventCreator : Parcelable.Creator<AccountEmailPartState.Event.VerifyEmail> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.Event.VerifyEmail {
    return AccountEmailPartState.Event.VerifyEmail(
      newEmail = parcel.readString(),
    )
  }

  /**
   * Returns an array of the requested size filled only with nulls.
   */
  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.Event.VerifyEmail>(size)
}
