package fr.ixvator.holidayscore.random

import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.libraries.standardlibraryextensions.nextFloat
import fr.ixvator.libraries.standardlibraryextensions.nextNumericalString
import fr.ixvator.libraries.standardlibraryextensions.nextPositiveInt
import fr.ixvator.libraries.standardlibraryextensions.nextString
import fr.ixvator.libraries.standardlibraryextensions.nextStringUrl
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

/**
 * Get a random [FenneZo].
 *
 * For UI testing purpose. Use this method especially when you don't care about randomness but need
 * a dummy default [FenneZo] instead, typically in Compose preview.
 */
@TestOnly
fun Random.nextFenneZo(
    id: String = nextNumericalString(16),
    title: String = nextString(),
    photoUrl: String = nextStringUrl(),
    authorName: String = nextString(),
    hostPhotoUrl: String = nextStringUrl(),
    isAuthorPro: Boolean = nextBoolean(),
    peopleCapacity: Int = nextInt(),
    roomsCount: Int = nextInt(),
    petsAccepted: Boolean = nextBoolean(),
    categoryId: String = nextNumericalString(2),
    subCategoryId: String = nextNumericalString(2),
    region: String = nextString(),
    department: String = nextString(),
    city: String = nextString(),
    adRating: FenneZo.Rating? = nextFenneZoRating(),
    hostRating: FenneZo.Rating? = nextFenneZoRating(),
    isAdvisableHost: Boolean = nextBoolean(),
    isAcceptanceRateLevelAllowedToBeDisplayed: Boolean = nextBoolean(),
    acceptanceRateLevel: FenneZo.AcceptanceRateLevel = FenneZo.AcceptanceRateLevel.entries
        .toTypedArray()
        .random(),
    acceptanceRatePercent: Int = nextInt(0, 101),
    calendarAvailabilitiesConfirmationStatus: CalendarAvailabilitiesConfirmationStatus = nextCalendarAvailabilitiesConfirmationStatus(),
): FenneZo = FenneZo(
    id = id,
    title = title,
    photoUrl = photoUrl,
    authorName = authorName,
    authorPhotoUrl = hostPhotoUrl,
    isAuthorPro = isAuthorPro,
    peopleCapacity = peopleCapacity,
    roomsCount = roomsCount,
    petsAccepted = petsAccepted,
    categoryId = categoryId,
    subCategoryId = subCategoryId,
    region = region,
    department = department,
    city = city,
    adRating = adRating,
    hostRating = hostRating,
    isAdvisableHost = isAdvisableHost,
    isAcceptanceRateLevelAllowedToBeDisplayed = isAcceptanceRateLevelAllowedToBeDisplayed,
    acceptanceRateLevel = acceptanceRateLevel,
    acceptanceRatePercent = acceptanceRatePercent,
    calendarAvailabilitiesConfirmationStatus = calendarAvailabilitiesConfirmationStatus,
)

/**
 * Get a [FenneZo.Rating] with random contents.
 *
 * For UI testing purpose. Use this method especially when you don't care about randomness but need
 * a dummy default [FenneZo.Rating] instead, typically in Compose preview.
 */
@TestOnly
fun Random.nextFenneZoRating(
    ratingsScoreOutOf5: Float = nextFloat(0f, 5f),
    ratingsCount: Int = nextPositiveInt(),
): FenneZo.Rating = FenneZo.Rating(
    ratingsScoreOutOf5 = ratingsScoreOutOf5,
    ratingsCount = ratingsCount,
)
