/*
 * Tests prefilling of unanswered questions from suggested criteria, which are fetched with the
 * subject, the category and an optional photo url. Answers live in an in-memory repository, and
 * the fake criteria repository counts its requests. The cases cover the journey type, the ad type,
 * a failed lookup, and criteria that name only some questions.
 */
package fr.ixvator.domains.obvenex.usecases.prefill

import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.prefill.SuggestedCriteria
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DepositSuggestedCriteriaRepository
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SuggestedCriteriaZalraRixUseCaseTest {

    /**
     * Each id differs from its key, while the criteria maps are keyed "brand", "color" and
     * "condition". The expected prefills therefore show that matching goes by key.
     */
    private val brand = QuestionIdentifier("brand_id", "brand")
    private val color = QuestionIdentifier("color_id", "color")
    private val condition = QuestionIdentifier("condition_id", "condition")

    /**
     * Unlike the photo test's version, setAnswer replaces an answer in place. Positions therefore
     * never change, and an identifier not already listed is never added. setAnswers replaces the
     * whole list.
     */
    private class InMemoryAnswers(initial: List<FormAnswer>) : DepositAnswersRepository {
        val answers = initial.toMutableList()
        override val answersFlow: Flow<List<FormAnswer>> = emptyFlow()
        override val businessErrorsFlow: Flow<List<FormError.BusinessError>> = emptyFlow()
        override fun getAnswerFlow(questionIdentifier: QuestionIdentifier): Flow<FormAnswer> = emptyFlow()
        override suspend fun getAnswers(): List<FormAnswer> = answers.toList()
        override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier) = answers.firstOrNull { it.questionIdentifier == questionIdentifier }
        override suspend fun setAnswer(formAnswer: FormAnswer) {
            answers.replaceAll { if (it.questionIdentifier == formAnswer.questionIdentifier) formAnswer else it }
        }
        override suspend fun setAnswers(updatedList: List<FormAnswer>) {
            answers.clear()
            answers += updatedList
        }
        override fun clearAnswers(): Job = Job()
        override fun setBusinessErrors(errors: List<FormError.BusinessError>) = Unit
    }

    /**
     * Counts criteria lookups. The counter starts at zero for each test, since each test gets a
     * new instance.
     */
    private var requests = 0
    /**
     * Both maps name "color", with "rouge" in the plain attributes and "bleu" in the extended
     * ones, so the expected value shows which map wins.
     */
    private val criteria = object : DepositSuggestedCriteriaRepository {
        override suspend fun getSuggestedCriteria(subject: String, categoryId: String, photoRemoteUrl: String?): ResultOf<SuggestedCriteria, DynamicFormError> {
            requests++
            return ResultOf.Success(
                SuggestedCriteria(
                    attributes = mapOf("brand" to "Peugeot", "color" to "rouge"),
                    extendedAttributes = mapOf("condition" to "bon état", "color" to "bleu"),
                )
            )
        }
    }

    /**
     * Builds six answers in a fixed order: subject, category "55", ad type, an answered brand,
     * then unanswered color and condition. The drop(3), drop(4) and [4] lookups rely on this
     * order.
     */
    private fun answers(adType: String) = InMemoryAnswers(
        listOf(
            FormAnswer.SingleAnswer("Vélo de course", QuestionIdentifierValues.SUBJECT.questionIdentifier),
            FormAnswer.SingleAnswer("55", QuestionIdentifierValues.CATEGORY_ID.questionIdentifier),
            FormAnswer.SingleAnswer(adType, QuestionIdentifierValues.AD_TYPE.questionIdentifier),
            FormAnswer.SingleAnswer("Decathlon", brand),
            FormAnswer.NotAnsweredYet(color),
            FormAnswer.NotAnsweredYet(condition),
        )
    )

    @Test
    fun `only unanswered questions are prefilled, plain attributes before extended ones`() = runBlocking {
        val answers = answers("sell")

        SuggestedCriteriaZalraRixUseCase(criteria, answers).updatePresetValuesFromSuggestedCriteria(DepositUserJourney.INSERTION, null)

        // Brand keeps "Decathlon" over "Peugeot" because it was already answered. Color takes the
        // plain "rouge" rather than the extended "bleu". Condition is named only in the extended
        // map.
        assertEquals(
            listOf(FormAnswer.SingleAnswer("Decathlon", brand), FormAnswer.SingleAnswer("rouge", color), FormAnswer.SingleAnswer("bon état", condition)),
            answers.answers.drop(3),
        )
    }

    @Test
    fun `an edition or an ad that is no sale asks for no suggestion`() = runBlocking {
        // An edition journey with a "sell" ad must not query.
        SuggestedCriteriaZalraRixUseCase(criteria, answers("sell")).updatePresetValuesFromSuggestedCriteria(DepositUserJourney.EDITION, null)
        val buying = answers("buy")
        // An insertion journey with a "buy" ad must not query either.
        SuggestedCriteriaZalraRixUseCase(criteria, buying).updatePresetValuesFromSuggestedCriteria(DepositUserJourney.INSERTION, null)

        // Zero requests proves that neither call reached the repository.
        assertEquals(0, requests)
        assertEquals(FormAnswer.NotAnsweredYet(color), buying.answers[4])
    }

    @Test
    fun `a failed lookup prefills nothing and a question no criterion names stays unanswered`() = runBlocking {
        val offline = object : DepositSuggestedCriteriaRepository {
            // The lookup fails with a network error.
            override suspend fun getSuggestedCriteria(subject: String, categoryId: String, photoRemoteUrl: String?) =
                ResultOf.Failure(DynamicFormError.Network)
        }
        val failed = answers("sell")
        SuggestedCriteriaZalraRixUseCase(offline, failed).updatePresetValuesFromSuggestedCriteria(DepositUserJourney.INSERTION, null)
        // After the failure, both unanswered questions stay NotAnsweredYet.
        assertEquals(listOf(FormAnswer.NotAnsweredYet(color), FormAnswer.NotAnsweredYet(condition)), failed.answers.drop(4))

        val colorOnly = object : DepositSuggestedCriteriaRepository {
            override suspend fun getSuggestedCriteria(subject: String, categoryId: String, photoRemoteUrl: String?) =
                ResultOf.Success(SuggestedCriteria(attributes = mapOf("color" to "vert"), extendedAttributes = null))
        }
        val partly = answers("sell")
        SuggestedCriteriaZalraRixUseCase(colorOnly, partly).updatePresetValuesFromSuggestedCriteria(DepositUserJourney.INSERTION, null)
        // Color is filled from the only criterion, and condition, named by none, stays unanswered.
        assertEquals(listOf(FormAnswer.SingleAnswer("vert", color), FormAnswer.NotAnsweredYet(condition)), partly.answers.drop(4))
    }
}
