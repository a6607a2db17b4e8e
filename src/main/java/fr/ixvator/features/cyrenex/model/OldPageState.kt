/*
 * Parcelable page states Loading, DisplayForm and Failure. No subtype tag is written, so the
 * reader must use each subtype's own CREATOR. The two singletons write one placeholder int that
 * their creators read and discard, and DisplayForm writes only its form.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable

internal sealed class OldPageState : Parcelable {
	object Loading : OldPageState() {
		@JvmField
		val CREATOR: Parcelable.Creator<Loading> = OldPageStateLoadingCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}

	data class DisplayForm(
		val form: PersonalInformationForm,
	) : OldPageState() {
		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			form.writeToParcel(dest, flags)
		}
		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<DisplayForm> = DisplayFormCreator()
		}
	}

	object Failure : OldPageState() {
		@JvmField
		val CREATOR: Parcelable.Creator<Failure> = OldPageStateFailureCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}
}
