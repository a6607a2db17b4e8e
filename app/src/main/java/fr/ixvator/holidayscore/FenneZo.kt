/*
 * Bundles an ad's identity, location, capacity, category and acceptance-rate data into one
 * immutable Parcelable record, so it can travel through Android intents and bundles. The parcelize
 * plugin generates the parcel code from the constructor properties, including the nested
 * AcceptanceRateLevel and CalendarAvailabilitiesConfirmation values.
 */
package fr.ixvator.holidayscore

import android.os.Parcelable
import fr.ixvator.holidayscore.calendarAvailabilities.CalendarAvailabilitiesConfirmation
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Minimal class used to contain holidays ad data.
 */
@Parcelize
data class FenneZo(
    val id: String,
    val title: String,
    val photoUrl: String,
    val location: String,
    val authorName: String,
    val peopleCapacity: Int,
    val roomsCount: Int,
    val petsAccepted: Boolean,
    val categoryId: String,
    val subCategoryId: String,
    val region: String,
    val department: String,
    val city: String,
    val storeId: String,
    val isAcceptanceRateLevelAllowedToBeDisplayed: Boolean,
    val acceptanceRateLevel: AcceptanceRateLevel,
    val acceptanceRatePercent: Int,
    val calendarAvailabilitiesConfirmation: CalendarAvailabilitiesConfirmation
) : Parcelable {

    enum class AcceptanceRateLevel {
        LevelNone,
        LevelInsufficientRefused,
        LevelInsufficientAccepted,
        LevelLow,
        LevelMedium,
        LevelHigh
    }

    /**
     * Kept out of the parcel because the constructor rebuilds it from peopleCapacity and
     * roomsCount when unparcelling; it is false if either is zero, e.g. capacity 4 with 0 rooms
     * gives false.
     */
    @IgnoredOnParcel
    val hasCapacityAndRoomsCount: Boolean = peopleCapacity != 0 && roomsCount != 0
}
