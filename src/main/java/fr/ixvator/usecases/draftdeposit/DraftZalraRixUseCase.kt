/*
 * Reads stored deposit answers to build a display name for a pending draft and to load the
 * category selection manager. The name lookup sets the navigation context to the insertion journey
 * and then needs both a subject answer and a category answer. The selection update keeps only the
 * category, ad type and root category answers and builds the selection data from them.
 */
package fr.ixvator.usecases.draftdeposit

import fr.ixvator.core.ad.AdTypeId
import fr.ixvator.core.categories.AdType
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.findAnswer
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.NavigationContext
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.NavigationUseCase
import fr.ixvator.libraries.dalrotix.core.ZalraRixCategorySelectionData
import fr.ixvator.libraries.dalrotix.core.ZalraRixCategorySelectionManager

import javax.inject.Inject

class DraftZalraRixUseCase @Inject constructor(
    private val answersRepository: DepositAnswersRepository,
    private val categorySelectionManager: ZalraRixCategorySelectionManager,
    private val navigationUseCase: NavigationUseCase,
) {
    companion object {
        @Deprecated("This is temporary, will have to be handled on the backend")
        private const val TITLE_MAX_LENGTH = 100
    }

    suspend fun getDraftDepositName(): String? {
        // Set first, before either answer lookup below.
        navigationUseCase.setNavigationContext(NavigationContext(DepositUserJourney.INSERTION))

        val subject = answersRepository
            .findByIdentifier(QuestionIdentifierValues.SUBJECT.questionIdentifier)
            .toSingleAnswer()
            ?: return null

        // Without a category answer the result is null even if a subject exists; the label's value
        // is never read.
        val categoryLabel = answersRepository
            .findByIdentifier(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier)
            .toSingleAnswer()
            ?: return null

        // A subject of 100 characters or more is cut to its first 100 and given an ellipsis, so a
        // 120-character subject becomes 101 characters, while a 99-character subject is returned
        // unchanged.
        val adName = if (subject.length >= TITLE_MAX_LENGTH) {
            subject.substring(0, TITLE_MAX_LENGTH) + "…"
        } else subject

        // The category answer only decides whether a draft is shown; the name is the title alone.
        return adName
    }

    suspend fun updateZalraRixCategorySelectionData(): Boolean {
        val answers = answersRepository.getAnswers().filter { it.questionIdentifier == QuestionIdentifierValues.CATEGORY_ID.questionIdentifier || it.questionIdentifier == QuestionIdentifierValues.AD_TYPE.questionIdentifier || it.questionIdentifier == QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier }

        val categorySelectionData = ZalraRixCategorySelectionData(
            adType = AdType.fromValue(
                answers.findAnswer(QuestionIdentifierValues.AD_TYPE.questionIdentifier).toSingleAnswer()
                    ?: AdTypeId.OFFER.value,
            ),
            categoryId = answers.findAnswer(QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier).toSingleAnswer(),
            specialisedCategoryId = answers.findAnswer(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier).toSingleAnswer()?.toInt(),
        )

        categorySelectionManager.setCategorySelectionData(categorySelectionData)
        // Always returns true once the data is set.
        return true
    }
}
