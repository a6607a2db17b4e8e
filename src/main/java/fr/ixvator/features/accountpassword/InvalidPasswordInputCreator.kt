/*
 * Restores the Invalid password-input singleton from a parcel, returning the existing object
 * rather than building a new one.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class InvalidPasswordInputCreator : Parcelable.Creator<AccountPasswordState.PasswordInputState.Invalid> {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.PasswordInputState.Invalid {
    // Discards one int without checking it.
    parcel.readInt()
    return AccountPasswordState.PasswordInputState.Invalid
  }

  public override fun newArray(size: Int): Array<AccountPasswordState.PasswordInputState.Invalid?> = arrayOfNulls(size)
}
