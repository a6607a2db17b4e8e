/*
 * Decides whether the current user may be shown a pro survey. The user's pro sector must be
 * vehicles or property, and a purchase fetched through the bridge must not be recent. Only after
 * both checks pass does the action handler give the final answer.
 */
package fr.ixvator.features.survey

import app.bridge2.ApiBridge
import app.ads12.ActionHandler
import account.serializers3.ItemCategory
import fr.ixvator.core.User
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import fr.ixvator.usecases.user.GetUserUseCase

class SurveyEligibilityChecker(
    private val source: ApiBridge,
    private val getUser: GetUserUseCase,
    private val surveyRepository: ActionHandler
) {

    suspend fun isSurveyEligible(survey: ProSurvey): Boolean {
        val user: User = getUser()

        // The when is exhaustive over the sealed class, so a new ProSurvey object will not compile
        // until it is listed here.
        val sectorsToFilter: Set<ItemCategory> = when(survey) {
            ProSurvey.GlobalSatisfaction,
            ProSurvey.Promotion,
            ProSurvey.Performance,
            -> setOf(ItemCategory.VEHICLES, ItemCategory.PROPERTY)
        }

        // Only users whose pro activity sector is in the filtered sectors can be surveyed
        if(user.proActivitySector !in sectorsToFilter) return false
        if (hasRecentPurchase(survey)) return false
        return surveyRepository.isUserInSurvey(survey)
    }

    suspend fun hasRecentPurchase(survey: ProSurvey): Boolean {
        // A null result counts as no recent purchase.
        val lastUserPurchaseMillis = source.fetchSurvey(survey) ?: return false

        // Recent means within the last four months, in the device's time zone
        return Instant.ofEpochMilli(lastUserPurchaseMillis)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
            .isAfter(LocalDate.now().minusMonths(4))
    }
}
