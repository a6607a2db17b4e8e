/*
 * Rebuilds the Create password-state singleton from a parcel, always yielding the one shared
 * instance.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class PasswordCreateCreator : Parcelable.Creator<AccountPasswordState.PasswordState.Create> {
  public override fun createFromParcel(parcel: Parcel): AccountPasswordState.PasswordState.Create {
    // Skips one int; any value gives the same result.
    parcel.readInt()
    return AccountPasswordState.PasswordState.Create
  }

  public override fun newArray(size: Int): Array<AccountPasswordState.PasswordState.Create?> = arrayOfNulls(size)
}
