/*
 * Holds one listing's display data and flattens it into an Android Parcel so it can be passed
 * between components. writeToParcel emits strings and ints in a fixed sequence and hands the
 * nested Rating and AcceptanceRateLevel values to their own writeToParcel, while each type's
 * CREATOR reads that same sequence back. Each nullable rating is preceded by an int presence flag,
 * so the reader knows whether a Rating body follows.
 */
package fr.ixvator.holidayscore.fennezo

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

/**
 * Written by hand and read back by FenneZoCreator; every field must be read there in the same
 * order and with the same type as it is written here, or all later fields are misread.
 */
data class FenneZo(
    val id: String,
    val title: String,
    val photoUrl: String,
    val authorName: String,
    val authorPhotoUrl: String,
    val isAuthorPro: Boolean,
    val peopleCapacity: Int,
    val roomsCount: Int,
    val petsAccepted: Boolean,
    val categoryId: String,
    val subCategoryId: String,
    val region: String,
    val department: String,
    val city: String,
    val adRating: Rating?,
    val hostRating: Rating?,
    val isAdvisableHost: Boolean,
    val isAcceptanceRateLevelAllowedToBeDisplayed: Boolean,
    val acceptanceRateLevel: AcceptanceRateLevel,
    val acceptanceRatePercent: Int,
    val calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus,
) : Parcelable {

    /**
     * True only when both counts are nonzero: capacity 4 with 0 rooms gives false, while a
     * negative count still counts as present.
     */
    val hasCapacityAndRooms
        get() = peopleCapacity != 0 && roomsCount != 0

    enum class AcceptanceRateLevel : Parcelable {
        LevelNone,
        LevelInsufficientRefused,
        LevelInsufficientAccepted,
        LevelLow,
        LevelMedium,
        LevelHigh;

        override fun describeContents() = 0

        /**
         * Stores the constant's name rather than its ordinal, so reordering constants keeps old
         * parcels readable, but renaming one breaks them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AcceptanceRateLevel> = AcceptanceRateLevelCreator()
        }
    }

    data class Rating(
        val ratingsScoreOutOf5: Float,
        val ratingsCount: Int,
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Float first, then int; RatingCreator must read them in this order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeFloat(ratingsScoreOutOf5)
            dest.writeInt(ratingsCount)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Rating> = RatingCreator()
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(photoUrl)
        dest.writeString(authorName)
        dest.writeString(authorPhotoUrl)
        // Booleans travel as ints, and the reader maps any nonzero value to true.
        dest.writeInt(if (isAuthorPro) 1 else 0)
        dest.writeInt(peopleCapacity)
        dest.writeInt(roomsCount)
        dest.writeInt(if (petsAccepted) 1 else 0)
        dest.writeString(categoryId)
        dest.writeString(subCategoryId)
        dest.writeString(region)
        dest.writeString(department)
        dest.writeString(city)

        // Presence flag: a 1 followed by the rating's float and int, or a lone 0 when the rating
        // is absent.
        if (adRating != null) {
            dest.writeInt(1)
            adRating.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        if (hostRating != null) {
            dest.writeInt(1)
            hostRating.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }

        dest.writeInt(if (isAdvisableHost) 1 else 0)
        dest.writeInt(if (isAcceptanceRateLevelAllowedToBeDisplayed) 1 else 0)
        acceptanceRateLevel.writeToParcel(dest, flags)
        dest.writeInt(acceptanceRatePercent)
        // Writes the class name along with the contents, and the reader needs a class loader to
        // resolve that name.
        dest.writeParcelable(calendarAvailabilitiesConfirmationStatus, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FenneZo> = FenneZoCreator()
    }
}
