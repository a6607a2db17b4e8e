/*
 * Restores the TooShort error singleton from a Parcel.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class TooShortErrorCreator : Parcelable.Creator<UsernameSelectionState.Error.TooShort> {
   override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Error.TooShort {
      // One int is read to step past it, and its value is not used.
      parcel.readInt()
      return UsernameSelectionState.Error.TooShort
   }

   override fun newArray(size: Int): Array<out UsernameSelectionState.Error.TooShort?> {
      return arrayOfNulls(size)
   }
}
