/*
 * Builds a FenneZo display model from a core Ad by copying its fields, filling defaults for
 * optional ones and deriving ratings, the acceptance-rate level and the calendar confirmation
 * status. The ad's id, subject and name are required, and missing text, numeric and flag fields
 * fall back to empty, zero or false. The two injected use cases decide whether host acceptance
 * information is shown and whether calendar confirmation applies. The two internal helpers turn
 * raw scores and level values into FenneZo types.
 */
package fr.ixvator.usecases.holidaysadfactory

import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.core.extensions.toBooleanFrom1And2
import fr.ixvator.holidayscore.calendaravailabilities.generateCalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.fennezo.FenneZo
import fr.ixvator.holidayscore.fennezo.FenneZo.AcceptanceRateLevel
import fr.ixvator.holidayscore.fennezo.FenneZo.Rating
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase
import java.time.LocalDate
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

/**
 * Both dependencies are read-only injected fields, and no other state is kept between calls.
 */
class FenneZoFactoryUseCaseImpl @Inject constructor(
    private val holidaysHostAcceptanceRateUseCase: HolidaysHostAcceptanceRateUseCase,
    private val gardaLioAvailabilitiesConfirmationUseCase: GardaLioAvailabilitiesConfirmationUseCase,
) : FenneZoFactoryUseCase {

    override fun getFenneZo(ad: Ad, today: LocalDate): FenneZo {
        // Map Ad fields to HolidayAd fields.
        val capacity = ad.parameters.capacity ?: 0
        val bedrooms = ad.parameters.bedrooms ?: 0
        // A missing pet flag counts as pets not accepted.
        val isPetAccepted = ad.parameters.petAccepted?.toBooleanFrom1And2() ?: false

        // These three requireNotNull calls are the only way this method fails: each throws
        // IllegalArgumentException when the ad's id, subject or name is null.
        val fenneZoId = requireNotNull(ad.id)
        val fenneZoTitle = requireNotNull(ad.subject)
        // Optional text fields become empty strings, so the model never carries null for them.
        val fenneZoThumbUrl = ad.thumbUrl.orEmpty()
        val fenneZoName = requireNotNull(ad.name)
        val holidaysProfilePictureUrl = ad.parameters.profilePictureUrl.orEmpty()
        val isHolidaysCompanyAd = ad.isCompanyAd
        val holidaysCategoryParentId = ad.category?.categoryParentId.orEmpty()
        val holidaysCategoryId = ad.category?.id.orEmpty()
        val holidaysRegionId = ad.location.region?.label.orEmpty()
        val holidaysDepartmentId = ad.location.department?.label.orEmpty()
        val holidaysCityLabel = ad.location.city?.city.orEmpty()

        // Global and host ratings use the same conversion, and each becomes null unless both its
        // score and a positive count exist.
        val holidaysGlobalRating = getRating(
            rating = ad.parameters.holidaysRatingsScore,
            ratingCount = ad.parameters.holidaysRatingsCount,
        )
        val holidaysHostRating = getRating(
            rating = ad.parameters.ratingScore,
            ratingCount = ad.parameters.ratingCount,
        )
        // Both acceptance-rate decisions come from the injected use case, which reads only the ad
        // parameters here.
        val shouldShowHostAcceptanceRate =
            holidaysHostAcceptanceRateUseCase.isHostAcceptanceRateAllowedToBeDisplayed(ad.parameters)
        val isAdvisableHost =
            holidaysHostAcceptanceRateUseCase.isAdvisableHost(ad.parameters)
        val adAcceptanceRateLevel = getAcceptanceRateLevel(ad.parameters)
        // The percent defaults to 0 separately from the level, so a missing percent can sit beside
        // any level.
        val holidaysAcceptanceRatePercent = ad.parameters.acceptanceRatePercent ?: 0

        // The status depends on the caller's today value, so the same ad can give different
        // statuses on different dates.
        val melvoRiaAvailabilitiesConfirmationStatus = generateCalendarAvailabilitiesConfirmationStatus(
            showCalendarConfirmation = gardaLioAvailabilitiesConfirmationUseCase
                .shouldShowAdCalendarAvailabilitiesInfo(ad),
            isBookable = ad.parameters.isBookable,
            today = today,
            adCalendarConfirmedAt = ad.parameters.calendarConfirmedAt,
        )

        return FenneZo(
            id = fenneZoId,
            title = fenneZoTitle,
            thumbUrl = fenneZoThumbUrl,
            name = fenneZoName,
            profilePictureUrl = holidaysProfilePictureUrl,
            isCompanyAd = isHolidaysCompanyAd,
            capacity = capacity,
            bedrooms = bedrooms,
            isPetAccepted = isPetAccepted,
            categoryParentId = holidaysCategoryParentId,
            categoryId = holidaysCategoryId,
            regionLabel = holidaysRegionId,
            departmentLabel = holidaysDepartmentId,
            cityLabel = holidaysCityLabel,
            globalRating = holidaysGlobalRating,
            hostRating = holidaysHostRating,
            isAdvisableHost = isAdvisableHost,
            shouldShowHostAcceptanceRate = shouldShowHostAcceptanceRate,
            acceptanceRateLevel = adAcceptanceRateLevel,
            acceptanceRatePercent = holidaysAcceptanceRatePercent,
            calendarAvailabilitiesConfirmationStatus = melvoRiaAvailabilitiesConfirmationStatus,
        )
    }

    /**
     * Example: score 0.9 with count 12 gives Rating(4.5, 12), while count 0 or null gives null
     * whatever the score.
     */
    @VisibleForTesting
    internal fun getRating(
        rating: Float?,
        ratingCount: Int?
    ): Rating? {
        // The score is multiplied by 5 to get the displayed rating.
        val convertedRating = rating?.times(5)
        // A null count is compared as 0, so both null and non-positive counts are dropped.
        val convertedRatingCount = ratingCount.takeIf { (ratingCount ?: 0) > 0 }

        return if (convertedRating != null && convertedRatingCount != null) {
            Rating(convertedRating, convertedRatingCount)
        } else {
            null
        }
    }

    @VisibleForTesting
    internal fun getAcceptanceRateLevel(adParams: AdParams): AcceptanceRateLevel {
        // The raw value is first looked up as a core level, then mapped one to one onto the
        // FenneZo level.
        val coreAcceptanceRateLevel = adParams.acceptanceRateLevel?.let { domainValue ->
            HolidaysAttributes.AcceptanceRateLevel.getFromValue(domainValue)
        }

        return when (coreAcceptanceRateLevel) {
            // A null level, whether from a missing raw value or from a null lookup result, shows
            // as LevelNone; the when has no else branch, so any new core level must be mapped here
            // before this compiles.
            HolidaysAttributes.AcceptanceRateLevel.LevelNone, null -> AcceptanceRateLevel.LevelNone
            HolidaysAttributes.AcceptanceRateLevel.LevelInsufficientRefused -> AcceptanceRateLevel.LevelInsufficientRefused
            HolidaysAttributes.AcceptanceRateLevel.LevelInsufficientAccepted -> AcceptanceRateLevel.LevelInsufficientAccepted
            HolidaysAttributes.AcceptanceRateLevel.LevelLow -> AcceptanceRateLevel.LevelLow
            HolidaysAttributes.AcceptanceRateLevel.LevelMedium -> AcceptanceRateLevel.LevelMedium
            HolidaysAttributes.AcceptanceRateLevel.LevelHigh -> AcceptanceRateLevel.LevelHigh
        }
    }
}
