/*
 * Restores the None event singleton from a parcel by returning the existing object.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

public class NoneEventCreator : Parcelable.Creator<AccountPasswordState.Event.None> {
  public override fun createFromParcel(parcel: Parcel):
      AccountPasswordState.Event.None {
    // Reads and drops one int; its value is ignored.
    parcel.readInt()
    return AccountPasswordState.Event.None
  }

  public override fun newArray(size: Int): Array<AccountPasswordState.Event.None?> = arrayOfNulls(size)
}
