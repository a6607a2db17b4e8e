/*
 * Restores the None password-input singleton from a parcel, handing back the shared object instead
 * of a copy.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class NonePasswordInputCreator : Parcelable.Creator<AccountPasswordState.PasswordInputState.None> {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.PasswordInputState.None {
    // One int is consumed and discarded.
    parcel.readInt()
    return AccountPasswordState.PasswordInputState.None
  }

  public override fun newArray(size: Int): Array<AccountPasswordState.PasswordInputState.None?> = arrayOfNulls(size)
}
