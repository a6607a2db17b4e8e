/*
 * Rebuilds an AccountPasswordState from a Parcel by reading its seven fields in constructor order.
 */
package fr.ixvator.features.accountpassword

import android.os.Parcel
import android.os.Parcelable

class AccountPasswordStateCreator : Parcelable.Creator<AccountPasswordState> {
   override fun createFromParcel(parcel: Parcel): AccountPasswordState {
      // Reads must follow the order in which the fields were written. Any nonzero int reads as
      // true, so 2 gives true, and each !! throws if a nested parcelable reads back null.
      return AccountPasswordState(
         event = parcel.readParcelable(AccountPasswordState::class.java.getClassLoader())!!,
         isLoading = parcel.readInt() != 0,
         isCorrect = parcel.readInt() != 0,
         isInitialLoading = parcel.readInt() != 0,
         passwordState = parcel.readParcelable(AccountPasswordState::class.java.getClassLoader())!!,
         oldPasswordInputState = parcel.readParcelable(AccountPasswordState::class.java.getClassLoader())!!,
         newPasswordInputState = parcel.readParcelable(AccountPasswordState::class.java.getClassLoader())!!
      )
   }

   override fun newArray(size: Int): Array<out AccountPasswordState?> {
      return arrayOfNulls(size)
   }
}
