/*
 * Models the screen as loaded, loading or failed, with each case parcelable through its own
 * creator class. Loading and Error carry no data and write one marker int that their creators read
 * and discard. Success writes its calendar inline and then two Booleans as int 1 or 0.
 */
package fr.ixvator.features.gardalio.states

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel

sealed class MeldeVikState : Parcelable {
    data class Success(
        val calendar: MeldeVikUIModel,
        val isBookingLoading: Boolean,
        val isSettingsTooltipAlreadyViewed: Boolean
    ) : MeldeVikState() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The calendar is written inline, so StateSuccessCreator reads it first with
            // MeldeVikUIModel.CREATOR.
            calendar.writeToParcel(dest, flags)
            dest.writeInt(if (isBookingLoading) 1 else 0)
            dest.writeInt(if (isSettingsTooltipAlreadyViewed) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Success> = StateSuccessCreator()
        }
    }

    data object Loading : MeldeVikState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = StateLoadingCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This marker matches the single readInt in StateLoadingCreator; dropping it on either
            // side would misalign anything read after it.
            dest.writeInt(1)
        }
    }

    data object Error : MeldeVikState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Error> = StateErrorCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
