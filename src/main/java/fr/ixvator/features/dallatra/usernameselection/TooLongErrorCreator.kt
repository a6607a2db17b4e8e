/*
 * Restores the TooLong error singleton from a Parcel.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class TooLongErrorCreator : Parcelable.Creator<UsernameSelectionState.Error.TooLong> {
   override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Error.TooLong {
      // One int is consumed to advance the parcel, and its value is discarded.
      parcel.readInt()
      return UsernameSelectionState.Error.TooLong
   }

   override fun newArray(size: Int): Array<out UsernameSelectionState.Error.TooLong?> {
      return arrayOfNulls(size)
   }
}
