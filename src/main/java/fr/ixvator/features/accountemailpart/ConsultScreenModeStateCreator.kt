/*
 * Rebuilds a Consult screen mode from a parcel by reading the displayed email, a valid-email int
 * where nonzero means true, and the provider, in the order they were written.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class ConsultScreenModeStateCreator : Parcelable.Creator<AccountEmailPartState.ScreenModeState.Consult> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.ScreenModeState.Consult {
    return AccountEmailPartState.ScreenModeState.Consult(
      displayedEmail = parcel.readString(),
      hasValidEmail = parcel.readInt() != 0,
      provider = parcel.readString(),
    )
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.ScreenModeState.Consult>(size)
}
