/*
 * Restores the SamePassword input-state singleton from a parcel, so all restored values are the
 * same object.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class SamePasswordInputCreator : Parcelable.Creator<AccountPasswordState.PasswordInputState.SamePassword> {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.PasswordInputState.SamePassword {
    // One int is consumed and its value left unchecked.
    parcel.readInt()
    return AccountPasswordState.PasswordInputState.SamePassword
  }

  public override
      fun newArray(size: Int): Array<AccountPasswordState.PasswordInputState.SamePassword?> = arrayOfNulls(size)
}
