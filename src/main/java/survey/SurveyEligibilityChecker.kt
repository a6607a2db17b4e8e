/*
 * Decides whether a CesSurvey may be shown to the user. A rollout percentage is resolved for the
 * survey's kind and compared with a random draw. The stored time the survey was last shown is then
 * turned into a local date, and the result combines the draw with a six-month cool-down and a
 * category exclusion.
 */
package survey

import app.banner4.BannerResolver
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.features.survey.CesSurvey
import app.rollout.AdDeletionSurveyRollout
import app.rollout.AdInsertionSurveyRollout
import app.rollout.BuyerSearchSurveyRollout
import app.bridge2.ApiBridge
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

class SurveyEligibilityChecker(
    private val repository: ApiBridge,
    private val featuresManager: BannerResolver,
    surveyConstants: SurveyConstants,
) {

    suspend fun checkEligibility(survey: CesSurvey): Boolean {
        // The when has no else branch, so it must cover each CesSurvey subtype, and each subtype
        // maps to its own rollout flag.
        val percentageShowInsertionRollout = when (survey) {
            is CesSurvey.SellerPostAd -> featuresManager.resolveFor(AdInsertionSurveyRollout).toInt()
            is CesSurvey.SellerDeleteAd -> featuresManager.resolveFor(AdDeletionSurveyRollout).toInt()
            is CesSurvey.BuyerSearch -> featuresManager.resolveFor(BuyerSearchSurveyRollout).toInt()
        }

        val randomNumber = SurveyConstants.pageRange.random()

        // The comparison is inclusive: with a rollout of 30, a draw of 30 passes and a draw of 31
        // fails.
        val prerequisiteCesProbability = randomNumber <= percentageShowInsertionRollout

        // A null result means no stored display time, which counts as eligible. Otherwise the
        // epoch milliseconds become a date in the device's zone, so the six-month check ignores
        // the time of day.
        val lastSurveyShownDate = repository.fetchSurvey(survey)?.let { date ->
            Instant.ofEpochMilli(date)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        }

        // Eligible when the rollout draw passes, no survey was shown during the last six months
        // and the survey is not about vacation rentals.
        return prerequisiteCesProbability && (lastSurveyShownDate == null || LocalDate
            .now()
            .minusMonths(6L)
            .let { sixMonthsAgo ->
                lastSurveyShownDate.isBefore(sixMonthsAgo) || lastSurveyShownDate.isEqual(sixMonthsAgo)
            }) && survey.categoryId != CategoryId.HolidayRentals.VacationRentals.toString()
    }
}
