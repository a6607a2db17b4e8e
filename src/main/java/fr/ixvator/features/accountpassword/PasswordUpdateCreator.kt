/*
 * Rebuilds the Update password-state singleton from a parcel, always yielding the one shared
 * instance.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class PasswordUpdateCreator : Parcelable.Creator<AccountPasswordState.PasswordState.Update> {
  public override fun createFromParcel(parcel: Parcel): AccountPasswordState.PasswordState.Update {
    // Consumes one int whose value is never examined.
    parcel.readInt()
    return AccountPasswordState.PasswordState.Update
  }

  public override fun newArray(size: Int): Array<AccountPasswordState.PasswordState.Update?> = arrayOfNulls(size)
}
