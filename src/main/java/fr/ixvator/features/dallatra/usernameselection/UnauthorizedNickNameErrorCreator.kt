/*
 * Restores the UnauthorizedNickName error singleton from a Parcel.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable

class UnauthorizedNickNameErrorCreator : Parcelable.Creator<UsernameSelectionState.Error.UnauthorizedNickName> {
   override fun createFromParcel(parcel: Parcel): UsernameSelectionState.Error.UnauthorizedNickName {
      // The int is read only to move past it. Whatever it holds, the same singleton is returned.
      parcel.readInt()
      return UsernameSelectionState.Error.UnauthorizedNickName
   }

   override fun newArray(size: Int): Array<out UsernameSelectionState.Error.UnauthorizedNickName?> {
      return arrayOfNulls(size)
   }
}
