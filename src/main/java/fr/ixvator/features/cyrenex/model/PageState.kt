/*
 * Parcelable screen states Loading, Display and Failure; Display carries a FormState plus a
 * TakeOutState that holds loading and visibility flags. Loading and Failure each write one
 * placeholder int, while Display writes its two parts back to back with no subtype tag, so each
 * state has to be read through its own CREATOR.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.cyrenex.model.form.FormState

sealed interface PageState : Parcelable {
	object Loading : PageState {
		@JvmField
		val CREATOR: Parcelable.Creator<Loading> = LoadingStateCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}

	data class Display(
		val formState: FormState,
		val takeOutState: TakeOutState,
	) : PageState {
		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			// formState is written first and takeOutState second, and DisplayCreator has to read
			// them in this same order.
			formState.writeToParcel(dest, flags)
			takeOutState.writeToParcel(dest, flags)
		}
		data class TakeOutState(
			val isLoading: Boolean,
			val isVisible: Boolean,
		) : Parcelable {
			override fun describeContents(): Int = 0
			override fun writeToParcel(dest: Parcel, flags: Int) {
				// Each boolean is written as 1 or 0, isLoading before isVisible, so
				// TakeOutStateCreator must read them in that order.
				dest.writeInt(if (isLoading) 1 else 0)
				dest.writeInt(if (isVisible) 1 else 0)
			}
			companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<TakeOutState> = TakeOutStateCreator()
			}
		}
		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Display> = DisplayCreator()
		}
	}

	object Failure : PageState {
		@JvmField
		val CREATOR: Parcelable.Creator<Failure> = FailureStateCreator()

		override fun describeContents(): Int = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
			dest.writeInt(1)
		}
	}
}
