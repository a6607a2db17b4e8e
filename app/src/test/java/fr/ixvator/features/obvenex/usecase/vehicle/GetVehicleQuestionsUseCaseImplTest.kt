/*
 * Checks which four question identifiers GetVehicleQuestionsUseCaseImpl picks from the form
 * definition. questionsOf builds a form of text questions from question keys and serves it through
 * QuestionsUseCase, over a questions repository that answers only getAllQuestions. Every other
 * collaborator is a proxy that throws on any call. Picking the vehicle questions must therefore
 * rely on nothing but the full question list.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.usecases.QuestionsUseCase
import fr.ixvator.domains.obvenex.usecases.form.engine.CustomRequirementRulesValidator
import fr.ixvator.domains.obvenex.usecases.form.engine.DynamicRulesFormEngine
import fr.ixvator.domains.obvenex.usecases.form.engine.PreviousAnswerBasedRulesValidator
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class GetVehicleQuestionsUseCaseImplTest {

    /**
     * Builds a Java dynamic proxy for interface T whose every method throws. It stands in for a
     * dependency the code under test must not touch, and it can only be built for interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    /**
     * Each key becomes a plain single-line text question with the key's identifier and name, and
     * the form keeps the order of the keys.
     */
    private fun questionsOf(vararg keys: QuestionKey) = runBlocking {
        val form = keys.map {
            QuestionDefinition(
                it.questionIdentifier, ItemType.ITEM_TYPE_QUESTION, null,
                Decoration(null, null, null, null, null, null, null, false, false, false, it.name, null, null, null,
                    VisualRepresentation.TextRepresentation.TextSingleLine),
                null, null, null,
            )
        }
        // The rules engine is built over validators that throw on any call, so this path must not
        // evaluate any rule.
        val questions = QuestionsUseCase(
            unused<DepositAnswersRepository>(),
            object : DynamicFormQuestionsRepository {
                override suspend fun getAllQuestions() = form
                override suspend fun getStepQuestions(step: Step) = error("not called")
                override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier) = error("not called")
            },
            DynamicRulesFormEngine(unused<CustomRequirementRulesValidator>(), unused<PreviousAnswerBasedRulesValidator>()),
        )
        GetVehicleQuestionsUseCaseImpl(questions)()
    }

    /**
     * The four keys of each vehicle kind. Model, finition or trim level, and version differ
     * between kinds, while the registration date is shared.
     */
    private val moto = arrayOf(QuestionKey.VEHICLE_MOTO_MODEL, QuestionKey.VEHICLE_REG_DATE, QuestionKey.VEHICLE_MOTO_FINITION, QuestionKey.VEHICLE_MOTO_VERSION)
    private val car = arrayOf(QuestionKey.VEHICLE_CAR_MODEL, QuestionKey.VEHICLE_REG_DATE, QuestionKey.VEHICLE_CAR_TRIM_LEVEL, QuestionKey.VEHICLE_CAR_VERSION)

    @Test
    fun `the vehicle kind is the first, car before moto, whose four questions are all in the form`() {
        // A car model alone is not enough, so the complete moto set is chosen.
        assertEquals(QuestionKey.VEHICLE_MOTO_MODEL.questionIdentifier, questionsOf(QuestionKey.VEHICLE_CAR_MODEL, *moto)?.modelQuestion)
        // With both sets complete, car wins even though the moto questions come first in the form.
        assertEquals(QuestionKey.VEHICLE_CAR_TRIM_LEVEL.questionIdentifier, questionsOf(*moto, *car)?.finitionQuestion)
        // Three moto questions plus a lone car model complete neither set, so the result is null.
        assertEquals(null, questionsOf(*moto.dropLast(1).toTypedArray(), QuestionKey.VEHICLE_CAR_MODEL))
    }
}
