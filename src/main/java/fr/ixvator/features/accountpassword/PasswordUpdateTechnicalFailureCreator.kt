/*
 * Restores the Technical password-update failure event from a parcel, returning the existing
 * singleton rather than a fresh instance.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class PasswordUpdateTechnicalFailureCreator : Parcelable.Creator<AccountPasswordState.Event.PasswordUpdateFailure.Technical>
    {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.Event.PasswordUpdateFailure.Technical {
    // Consumes one int and ignores it, so any value restores this case.
    parcel.readInt()
    return AccountPasswordState.Event.PasswordUpdateFailure.Technical
  }

  public override
      fun newArray(size: Int): Array<AccountPasswordState.Event.PasswordUpdateFailure.Technical?> = arrayOfNulls(size)
}
