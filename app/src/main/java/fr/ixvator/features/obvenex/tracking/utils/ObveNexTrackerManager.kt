/*
 * Extends the shared deposit tracker so callers can send deposit tracking with only the journey
 * and step details. The ad type, root category and category answers are read from the answers use
 * case and forwarded to the ten-argument sendAdDepositTracking overload. It also turns the
 * business errors attached to a step into one tracking string.
 */
package fr.ixvator.features.obvenex.tracking.utils

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker
import fr.ixvator.tracking.analytics.AnalyticsManager
import fr.ixvator.tracking.domain.DomainTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull

class ObveNexTrackerManager @Inject constructor(
    domainTracker: DomainTracker,
    analyticsManager: AnalyticsManager? = null,
    categoriesUseCase: CategoriesUseCase,
    private val answersDepositUseCase: AnswersDepositUseCase
) : ObveNexTracker(domainTracker, categoriesUseCase, analyticsManager) {

    suspend fun sendAdDepositTracking(
        userJourney: DepositUserJourney,
        stepName: String,
        stepId: String,
        action: Action,
        specificPath: Path? = null,
        errorStatus: String? = null,
        originalSection: String? = null
    ) {
        // Each answer is looked up by its question identifier and reduced with toSingleAnswer. The
        // call below passes categoryIdAnswer before rootCategoryIdAnswer, so this order must match
        // the overload's parameters.
        val adType = answersDepositUseCase.findByIdentifier(QuestionIdentifierValues.AD_TYPE.questionIdentifier)
            .toSingleAnswer()
        val rootCategoryIdAnswer = answersDepositUseCase.findByIdentifier(
            QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier
        ).toSingleAnswer()
        val categoryIdAnswer = answersDepositUseCase.findByIdentifier(
            QuestionIdentifierValues.CATEGORY_ID.questionIdentifier
        ).toSingleAnswer()

        sendAdDepositTracking(
            userJourney,
            stepName,
            stepId,
            action,
            adType,
            categoryIdAnswer,
            rootCategoryIdAnswer,
            specificPath,
            errorStatus,
            originalSection
        )
    }

    suspend fun getBusinessErrors(step: Step): String? {
        // Only the first emission of the errors flow is read. Null is returned when the flow ends
        // empty or no error belongs to this step. For example, keys "price" and "title" give
        // "price|title_serenity_error", because the suffix is added once after the joined keys.
        return answersDepositUseCase.getBusinessErrorsFlow().firstOrNull()
            ?.filter { it.step == step }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(separator = SERENITY_SEPARATOR, postfix = SERENITY_ERROR_SUFFIX) {
                it.questionIdentifier.associatedKey
            }
    }

    /**
     * Separator and suffix used by getBusinessErrors to build the error string.
     */
    companion object {
        const val SERENITY_ERROR_SUFFIX = "_serenity_error"
        const val SERENITY_SEPARATOR = "|"
    }
}
