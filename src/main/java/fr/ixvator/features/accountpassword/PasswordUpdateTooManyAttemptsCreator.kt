/*
 * Restores the TooManyAttempts password-update failure event from a parcel, returning its
 * singleton rather than creating another object.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class PasswordUpdateTooManyAttemptsCreator : Parcelable.Creator<AccountPasswordState.Event.PasswordUpdateFailure.TooManyAttempts>
    {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.Event.PasswordUpdateFailure.TooManyAttempts {
    // Reads one int and discards it; the result does not depend on that value.
    parcel.readInt()
    return AccountPasswordState.Event.PasswordUpdateFailure.TooManyAttempts
  }

  public override
      fun newArray(size: Int): Array<AccountPasswordState.Event.PasswordUpdateFailure.TooManyAttempts?> = arrayOfNulls(size)
}
