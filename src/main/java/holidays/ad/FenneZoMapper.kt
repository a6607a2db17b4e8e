/*
 * Builds a FenneZo display model from an Ad. Required fields come from the ad itself and the rest
 * come from its parameters, with an empty string, zero or false used when a value is missing.
 * Insurability, score presence, acceptance level and confirmation status are worked out by the
 * checker, the availabilities source and the resolver. The date passed in is used only for the
 * confirmation status.
 */
package holidays.ad

import app.adparams.AdParamsChecker
import app.adparams.isTrueValue
import ad.metadata.ExpertiseLevel
import app.holidays.CalendarAvailabilitiesDataSource
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParams
import fr.ixvator.holidayscore.calendaravailabilities.CalendarAvailabilitiesConfirmationStatus
import fr.ixvator.holidayscore.calendaravailabilities.ConfirmationStatusResolver
import fr.ixvator.holidayscore.fennezo.FenneZo
import java.time.LocalDate

/**
 * Mapper for [FenneZo]
 */
internal class FenneZoMapper(
    private val adParamsChecker: AdParamsChecker,
    private val calendarAvailabilities: CalendarAvailabilitiesDataSource
) {

    fun toFenneZo(ad: Ad, today: LocalDate): FenneZo {
        val category = ad.category
        val location = ad.location
        val parameters = ad.parameters

        // requireNotNull on id, subject and name throws IllegalArgumentException if any of them is
        // null, so such an ad cannot be mapped.
        return FenneZo(
            id = requireNotNull(ad.id),
            title = requireNotNull(ad.subject),
            imageUrl = ad.thumbUrl.orEmpty(),
            authorName = requireNotNull(ad.name),
            adAvatarUrl = parameters.getAvatarURL().orEmpty(),
            isProAd = ad.isCompanyAd,
            numberOfPeople = parameters.getNumberOfPeople() ?: 0,
            numberOfBedrooms = parameters.params["bedrooms"]?.value?.toIntOrNull() ?: 0,
            petsAccepted = parameters.params["pet_accepted"]?.let { isTrueValue(it) } ?: false,
            categoryId = category?.categoryParentId.orEmpty(),
            subCategoryId = category?.id.orEmpty(),
            translatedCountry = location.region?.label.orEmpty(),
            translatedRegion = location.department?.label.orEmpty(),
            translatedDepartment = location.city?.city.orEmpty(),
            globalRating = parameters.getGlobalRatingCount().toRating(parameters.getGlobalRatingAverage()),
            bookingRating = parameters.getBookingRatingCount().toRating(parameters.getBookingRatingAverage()),
            isInsurable = adParamsChecker.isAdvisableHost(parameters),
            hasAtLeastOneScore = adParamsChecker.hasValidScore(parameters),
            acceptanceRateLevel = resolveAcceptanceRateLevel(parameters),
            visitCount = parameters.getVisitCount() ?: 0,
            confirmationStatus = resolveConfirmationStatus(ad, parameters, today)
        )
    }

    private fun resolveConfirmationStatus(
        ad: Ad,
        adParams: AdParams,
        today: LocalDate
    ): CalendarAvailabilitiesConfirmationStatus {
        // The resolver receives the ad's availabilities, its booking type, the pro flag, today's
        // date and the availability range, in that positional order.
        return ConfirmationStatusResolver.invoke(
            calendarAvailabilities.getAvailabilities(ad),
            adParams.getCalendarBookingType(),
            ad.isCompanyAd,
            today,
            adParams.getAvailabilityRange()
        )
    }

    private fun resolveAcceptanceRateLevel(adParams: AdParams): FenneZo.AcceptanceRateLevel {
        // A missing expertise value gives null here, which maps to LevelNone just as NO_EXPERTISE
        // does.
        val expertiseLevel = adParams.getExpertiseLevel()?.let { ExpertiseLevel.fromValue(it) }
        return when (expertiseLevel) {
            ExpertiseLevel.HIGH -> FenneZo.AcceptanceRateLevel.LevelHigh
            ExpertiseLevel.MEDIUM -> FenneZo.AcceptanceRateLevel.LevelMedium
            ExpertiseLevel.LOW -> FenneZo.AcceptanceRateLevel.LevelLow
            ExpertiseLevel.NO_EXPERTISE -> FenneZo.AcceptanceRateLevel.LevelNone
            ExpertiseLevel.INSUFFICIENT_ACCEPTED -> FenneZo.AcceptanceRateLevel.LevelInsufficientAccepted
            ExpertiseLevel.INSUFFICIENT_REFUSED -> FenneZo.AcceptanceRateLevel.LevelInsufficientRefused
            null -> FenneZo.AcceptanceRateLevel.LevelNone
        }
    }

    /**
     * A rating is built only when there is an average and a count above zero, and the average is
     * scaled by 5. For example, an average of 0.9 with a count of 12 gives Rating(4.5, 12), while
     * a count of 0 gives null.
     */
    private fun Int?.toRating(average: Float?) =
        if (average != null &&
            this != null &&
            this > 0
        ) {
            FenneZo.Rating(
                average * 5f,
                this
            )
        } else {
            null
        }
}
