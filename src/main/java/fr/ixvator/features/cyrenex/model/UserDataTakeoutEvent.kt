/*
 * Parcelable takeout events Loading, RequestSent, Failure, RequestAlreadySent and None, all
 * singletons. Each one writes the same single int 1 and has its own creator, so the written bytes
 * can't tell the events apart and the reader must already know which CREATOR applies.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal sealed class UserDataTakeoutEvent : Parcelable {
	object Loading : UserDataTakeoutEvent() {
		@JvmField
		val CREATOR: Parcelable.Creator<Loading> = UserDataTakeoutLoadingCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			// Every object here writes this same placeholder, so a matching creator has to consume
			// exactly one int to keep later reads aligned.
			dest.writeInt(1)
		}
	}

	object RequestSent : UserDataTakeoutEvent() {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestSent> = RequestSentCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}

	object Failure : UserDataTakeoutEvent() {
		@JvmField
		val CREATOR: Parcelable.Creator<Failure> = UserDataTakeoutFailureCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}

	object RequestAlreadySent : UserDataTakeoutEvent() {
		@JvmField
		val CREATOR: Parcelable.Creator<RequestAlreadySent> = RequestAlreadySentCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}

	object None : UserDataTakeoutEvent() {
		@JvmField
		val CREATOR: Parcelable.Creator<None> = UserDataTakeoutNoneCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}
}
