/*
 * Restores the None event singleton from a Parcel.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator : Parcelable.Creator<UsernameSelectionState.Event.None> {
   override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Event.None {
      // One int is consumed to advance the parcel, and its value is discarded.
      parcel.readInt()
      return UsernameSelectionState.Event.None
   }

   override fun newArray(size: Int): Array<out UsernameSelectionState.Event.None?> {
      return arrayOfNulls(size)
   }
}
