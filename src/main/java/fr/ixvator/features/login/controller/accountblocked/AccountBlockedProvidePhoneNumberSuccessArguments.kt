/*
 * Carries a request id and challenge as parcelable arguments with value equality. Both are written
 * as strings, requestId first, and read back through MultiParcelCreator, built with the argument
 * 27.
 */
package fr.ixvator.features.login.controller.accountblocked

import android.os.Parcel
import android.os.Parcelable
import parcel.creators2.MultiParcelCreator

internal class AccountBlockedProvidePhoneNumberSuccessArguments(
	val requestId: String,
	val challenge: String
) : Parcelable {
	override fun describeContents() = 0
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AccountBlockedProvidePhoneNumberSuccessArguments) return false
		return requestId == other.requestId && challenge == other.challenge
	}
	
	override fun hashCode(): Int {
		// Folds both string hashes with 31, matching the two fields equals compares.
		var result = requestId.hashCode()
		result = result * 31 + challenge.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "AccountBlockedProvidePhoneNumberSuccessArguments(requestId=$requestId, challenge=$challenge)"
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Write order is requestId, then challenge; the creator has to read them in that same
		// order.
		parcel.writeString(requestId)
		parcel.writeString(challenge)
	}
	
	public companion object {
		@JvmField
		public val CREATOR: Parcelable.Creator<AccountBlockedProvidePhoneNumberSuccessArguments> = MultiParcelCreator(27)
	}
}
