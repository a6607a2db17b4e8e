/*
 * Restores the NetworkError event singleton from a Parcel.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorEventCreator : Parcelable.Creator<UsernameSelectionState.Event.NetworkError> {
   override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Event.NetworkError {
      // The int is read only to move past it. Its value is ignored, and the same object is always
      // returned.
      parcel.readInt()
      return UsernameSelectionState.Event.NetworkError
   }

   override fun newArray(size: Int): Array<out UsernameSelectionState.Event.NetworkError?> {
      return arrayOfNulls(size)
   }
}
