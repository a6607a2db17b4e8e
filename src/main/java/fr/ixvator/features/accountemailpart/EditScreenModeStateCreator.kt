/*
 * Restores the single Edit screen mode object from a parcel and supplies arrays of it.
 */
package fr.ixvator.features.accountemailpart

import android.os.Parcel
import android.os.Parcelable

class EditScreenModeStateCreator : Parcelable.Creator<AccountEmailPartState.ScreenModeState.Edit> {
  override fun createFromParcel(parcel: Parcel): AccountEmailPartState.ScreenModeState.Edit {
    // Consumes one int so the parcel position moves past it before the object is returned.
    parcel.readInt()
    return AccountEmailPartState.ScreenModeState.Edit
  }

  override fun newArray(size: Int) = arrayOfNulls<AccountEmailPartState.ScreenModeState.Edit>(size)
}
