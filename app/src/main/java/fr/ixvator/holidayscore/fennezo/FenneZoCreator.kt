/*
 * Rebuilds a FenneZo from a parcel by taking values one at a time in the sequence that
 * FenneZo.writeToParcel produced, then passing them to the constructor. The nested ratings and the
 * acceptance level are read by their own creators partway through, so each must consume exactly
 * what its writer wrote.
 */
package fr.ixvator.holidayscore.fennezo

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus

class FenneZoCreator : Parcelable.Creator<FenneZo> {
    /**
     * Reads back fields in the exact order FenneZo.writeToParcel writes them. Any null string
     * fails at once on the non-null assertion instead of producing a partial ad.
     */
    override fun createFromParcel(parcel: Parcel): FenneZo {
        val id = parcel.readString()!!
        val title = parcel.readString()!!
        val photoUrl = parcel.readString()!!
        val authorName = parcel.readString()!!
        val authorPhotoUrl = parcel.readString()!!
        val isAuthorPro = parcel.readInt() != 0
        // Capacity and rooms are read as they are; a zero in either makes hasCapacityAndRooms
        // false.
        val peopleCapacity = parcel.readInt()
        val roomsCount = parcel.readInt()
        val petsAccepted = parcel.readInt() != 0
        val categoryId = parcel.readString()!!
        val subCategoryId = parcel.readString()!!
        val region = parcel.readString()!!
        val department = parcel.readString()!!
        val city = parcel.readString()!!
        // The flag int decides whether a Rating body follows; with a 0 nothing more is read, and
        // the next int is hostRating's flag.
        val adRating: FenneZo.Rating? = if (parcel.readInt() != 0) {
            FenneZo.Rating.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
        val hostRating: FenneZo.Rating? = if (parcel.readInt() != 0) {
            FenneZo.Rating.CREATOR.createFromParcel(parcel)
        } else {
            null
        }
        val isAdvisableHost = parcel.readInt() != 0
        val isAcceptanceRateLevelAllowedToBeDisplayed = parcel.readInt() != 0
        // Consumes the single name string that the enum wrote.
        val acceptanceRateLevel = FenneZo.AcceptanceRateLevel.CREATOR.createFromParcel(parcel)
        val acceptanceRatePercent = parcel.readInt()
        // Uses FenneZo's class loader to resolve the stored class name; a null status throws on
        // the assertion.
        val calendarAvailabilitiesConfirmationStatus =
            parcel.readParcelable<CalendarAvailabilitiesConfirmationStatus>(FenneZo::class.java.classLoader)!!

        return FenneZo(
            id,
            title,
            photoUrl,
            authorName,
            authorPhotoUrl,
            isAuthorPro,
            peopleCapacity,
            roomsCount,
            petsAccepted,
            categoryId,
            subCategoryId,
            region,
            department,
            city,
            adRating,
            hostRating,
            isAdvisableHost,
            isAcceptanceRateLevelAllowedToBeDisplayed,
            acceptanceRateLevel,
            acceptanceRatePercent,
            calendarAvailabilitiesConfirmationStatus,
        )
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<FenneZo?> {
        return arrayOfNulls(size)
    }
}
