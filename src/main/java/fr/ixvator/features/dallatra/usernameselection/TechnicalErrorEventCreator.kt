/*
 * Restores the TechnicalError event singleton from a Parcel.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorEventCreator : Parcelable.Creator<UsernameSelectionState.Event.TechnicalError> {
   override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Event.TechnicalError {
      // The int read here only moves the parcel position forward. Its value never changes the
      // result.
      parcel.readInt()
      return UsernameSelectionState.Event.TechnicalError
   }

   override fun newArray(size: Int): Array<out UsernameSelectionState.Event.TechnicalError?> {
      return arrayOfNulls(size)
   }
}
