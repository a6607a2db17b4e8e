/*
 * Restores the UnsafePassword input-state singleton from a parcel, always returning the one
 * existing object.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class UnsafePasswordInputCreator : Parcelable.Creator<AccountPasswordState.PasswordInputState.UnsafePassword> {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.PasswordInputState.UnsafePassword {
    // Reads and throws away one int before returning.
    parcel.readInt()
    return AccountPasswordState.PasswordInputState.UnsafePassword
  }

  public override
      fun newArray(size: Int): Array<AccountPasswordState.PasswordInputState.UnsafePassword?> = arrayOfNulls(size)
}
