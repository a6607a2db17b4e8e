/*
 * Restores the PasswordUpdateSuccess event singleton from a parcel; every call returns the same
 * shared object.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class PasswordUpdateSuccessCreator : Parcelable.Creator<AccountPasswordState.Event.PasswordUpdateSuccess>
    {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.Event.PasswordUpdateSuccess {
    // Reads past one int without using it.
    parcel.readInt()
    return AccountPasswordState.Event.PasswordUpdateSuccess
  }

  public override
      fun newArray(size: Int): Array<AccountPasswordState.Event.PasswordUpdateSuccess?> = arrayOfNulls(size)
}
