/*
 * Restores a NicknameSuccess event from a Parcel by reading one string.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class NicknameSuccessEventCreator : Parcelable.Creator<UsernameSelectionState.Event.NicknameSuccess> {
   override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Event.NicknameSuccess {
      // readString may return null, and that result goes straight into the constructor unchanged.
      return UsernameSelectionState.Event.NicknameSuccess(parcel.readString())
   }

   override fun newArray(size: Int): Array<out UsernameSelectionState.Event.NicknameSuccess?> {
      return arrayOfNulls(size)
   }
}
