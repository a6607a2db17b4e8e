/*
 * Checks what InjectVehicleFinitionVersionUseCaseImpl sends to the form repository from a
 * FinitionVersion result. The fake repository logs injectChoices calls as an
 * identifier-and-choices pair and injectConditionalChoices calls as a four-element list. Both
 * kinds of call go into one shared log, so the assertion fixes both the content and the order of
 * the calls. The vehicle questions come from a stub, and when that stub returns null nothing may
 * reach the repository.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.domains.obvenex.models.definition.InjectableChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormConfiguration
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository
import fr.ixvator.usecases.getvehiclefields.finitionversion.models.FinitionVersion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InjectVehicleFinitionVersionUseCaseImplTest {

    /**
     * Holds elements of mixed types so that both kinds of call share one ordered log.
     */
    private val calls = mutableListOf<Any>()

    private val repository = object : DynamicFormRepository {
        override suspend fun injectChoices(questionIdentifier: String, choices: List<InjectableChoice>) {
            calls.add(questionIdentifier to choices)
        }

        override suspend fun injectExternalConfiguration(configuration: ExternalDynamicFormConfiguration) = Unit

        override suspend fun injectConditionalChoices(
            questionIdentifier: String,
            previousAssociatedKey: String,
            previousAnswers: List<String>,
            choices: Map<String, List<InjectableChoice>>,
        ) {
            calls.add(listOf(questionIdentifier, previousAssociatedKey, previousAnswers, choices))
        }

        override fun setFormConfiguration(formConfiguration: FormConfiguration) = Unit
    }

    /**
     * One finition with a single version under its value, the smallest input that exercises both
     * calls.
     */
    private val finitionVersion = FinitionVersion(
        finitions = listOf(FinitionVersion.Finition(value = "zen", label = "Zen")),
        versions = mapOf("zen" to listOf(FinitionVersion.Version(value = "tce", label = "TCe 90", aoid = "A1"))),
    )

    @Test
    fun `finitions are injected first, then versions keyed by the finition answer`() = runBlocking {
        val useCase = InjectVehicleFinitionVersionUseCaseImpl(object : GetVehicleQuestionsUseCase {
            override suspend fun invoke() = VehicleQuestions(
                modelQuestion = QuestionIdentifier("model_id", "model"),
                regDateQuestion = QuestionIdentifier("regdate_id", "regdate"),
                finitionQuestion = QuestionIdentifier("finition_id", "finition"),
                versionQuestion = QuestionIdentifier("version_id", "version"),
            )
        }, repository)

        useCase(finitionVersion)

        // Finitions become generic choices keyed by their value and go first, to the finition
        // question's unique identifier. Versions follow, sent to the version question and
        // conditioned on the finition question's associated key, with the finition values as the
        // possible previous answers. Each version choice id is the finition value, an underscore,
        // then the version value, and the version's aoid is carried over.
        assertEquals(
            listOf(
                "finition_id" to listOf(InjectableChoice.Generic(choiceId = "zen", label = "Zen")),
                listOf(
                    "version_id", "finition", listOf("zen"),
                    mapOf("zen" to listOf(InjectableChoice.VehicleVersionChoice(aoid = "A1", choiceId = "zen_tce", label = "TCe 90"))),
                ),
            ),
            calls,
        )
    }

    @Test
    fun `nothing is injected without vehicle questions`() = runBlocking {
        val useCase = InjectVehicleFinitionVersionUseCaseImpl(object : GetVehicleQuestionsUseCase {
            override suspend fun invoke(): VehicleQuestions? = null
        }, repository)

        useCase(finitionVersion)

        // The shared log stays empty, so neither injection runs.
        assertTrue(calls.isEmpty())
    }
}
