/*
 * Restores the Network password-update failure event from a parcel, returning its singleton
 * instead of allocating a new object.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class PasswordUpdateNetworkFailureCreator : Parcelable.Creator<AccountPasswordState.Event.PasswordUpdateFailure.Network>
    {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.Event.PasswordUpdateFailure.Network {
    // One int is read and dropped, whatever its value.
    parcel.readInt()
    return AccountPasswordState.Event.PasswordUpdateFailure.Network
  }

  public override
      fun newArray(size: Int): Array<AccountPasswordState.Event.PasswordUpdateFailure.Network?> = arrayOfNulls(size)
}
