/*
 * Serves a dynamic form's navigation steps and question definitions, all drawn from one response
 * fetched through DynamicFormApiService with the parameters given to setFormConfiguration.
 * getDynamicFormConfig fetches once, merges in any external configurations queued by
 * injectExternalConfiguration, caches the merged response and empties the queue; later calls read
 * the cache. injectChoices and injectConditionalChoices replace the cached response with a
 * rewritten one, so they only have an effect after a successful fetch. Question lists keep only
 * questions referenced by some step and always end with three generated custom questions.
 */
package fr.ixvator.repositories.obvenex

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.domains.obvenex.models.DynamicFormError
import fr.ixvator.domains.obvenex.models.configuration.ExternalDynamicFormConfiguration
import fr.ixvator.domains.obvenex.models.definition.Answer
import fr.ixvator.domains.obvenex.models.definition.AnswerModelization
import fr.ixvator.domains.obvenex.models.definition.AnswerRepresentation
import fr.ixvator.domains.obvenex.models.definition.AnswerType
import fr.ixvator.domains.obvenex.models.definition.CodecType
import fr.ixvator.domains.obvenex.models.definition.Decoration
import fr.ixvator.domains.obvenex.models.definition.InjectableChoice
import fr.ixvator.domains.obvenex.models.definition.ItemType
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormConfiguration
import fr.ixvator.domains.obvenex.models.form.FormConfiguration.ApiConfiguration
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.repositories.DynamicFormNavigationRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormQuestionsRepository
import fr.ixvator.domains.obvenex.repositories.DynamicFormRepository
import fr.ixvator.domains.obvenex.repositories.StepModel
import fr.ixvator.libraries.network.extensions.detectJsonDecodingExceptions
import fr.ixvator.libraries.network.extensions.toApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.map
import fr.ixvator.libraries.resultof.successOrDefault
import fr.ixvator.repositories.obvenex.api.config.DynamicFormApiService
import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.toQuestionDefinition
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.toStepModel
import fr.ixvator.repositories.obvenex.api.mapper.toDynamicFormError
import fr.ixvator.repositories.obvenex.datasource.DynamicFormConfigurationLocalSource
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import javax.inject.Inject

class DynamicFormRepositoryImpl @Inject constructor(
    private val api: DynamicFormApiService,
    private val dynamicFormConfigurationLocalSource: DynamicFormConfigurationLocalSource,
    private val configurationMerger: DynamicFormConfigurationMerger,
) : DynamicFormRepository,
    DynamicFormNavigationRepository,
    DynamicFormQuestionsRepository {

    /**
     * Null until the first successful fetch; afterwards it is only replaced, by the merge result
     * or by choice injection, and is never reset here.
     */
    private var dynamicFormResponseCache: DynamicFormResponse? = null
    /**
     * Queue of external configurations waiting for the next fetch; injecting the same key twice
     * keeps the latest response.
     */
    private val externalConfigs: MutableMap<ExternalDynamicFormConfiguration, DynamicFormResponse> =
        mutableMapOf()

    /**
     * Until an ApiConfiguration is set, every fetch fails with DynamicFormError.Unknown.
     */
    private var formConfigurationCache: FormConfiguration = FormConfiguration.Undefined

    override fun setFormConfiguration(formConfiguration: FormConfiguration) {
        formConfigurationCache = formConfiguration
    }

    override suspend fun injectExternalConfiguration(
        configuration: ExternalDynamicFormConfiguration,
    ) {
        // When the local source has nothing for this configuration, the queue is left unchanged.
        dynamicFormConfigurationLocalSource.get(
            configuration = configuration
        )?.let {
            externalConfigs[configuration] = it
        }
    }

    override suspend fun injectChoices(
        questionIdentifier: String,
        choices: List<InjectableChoice>,
    ) {
        // Does nothing before a successful fetch; a null result from the injection keeps the
        // previous cache.
        dynamicFormResponseCache?.let {
            injectChoice(
                dynamicFormResponse = it,
                questionIdentifier = questionIdentifier,
                choices = choices
            )?.let { response ->
                dynamicFormResponseCache = response
            }
        }
    }

    override suspend fun injectConditionalChoices(
        questionIdentifier: String,
        previousAssociatedKey: String,
        previousAnswers: List<String>,
        choices: Map<String, List<InjectableChoice>>,
    ) {
        // Same rule as injectChoices: it needs a cached response, and a null result leaves the
        // cache as it was.
        dynamicFormResponseCache?.let {
            injectConditionalChoices(
                dynamicFormResponse = it,
                questionIdentifier = questionIdentifier,
                previousAssociatedKey = previousAssociatedKey,
                previousAnswers = previousAnswers,
                choices = choices,
            )?.let { response ->
                dynamicFormResponseCache = response
            }
        }
    }

    /**
     * Steps whose toStepModel returns null are dropped; a fetch failure is passed through
     * unchanged.
     */
    override suspend fun getNavigationSteps(): ResultOf<List<StepModel>, DynamicFormError> =
        getDynamicFormConfig().map { response ->
            response.navigation.orderedSteps.mapNotNull { it.toStepModel() }
        }

    override suspend fun getAllQuestions(): List<QuestionDefinition> {
        // Null when the configuration is not an API one; it is only forwarded to
        // toQuestionDefinition.
        val categoryId = (formConfigurationCache as? ApiConfiguration)?.categoryId
        // Gathers ids from each step and its optional sub-step, e.g. step ["a","b"] with sub-step
        // ["c"] gives ["a","b","c"].
        val questions = getDynamicFormConfig().map { config ->
            val questionIds = config.navigation.orderedSteps.fold(emptyList<String>()) { acc, step ->
                acc + (step.questionsIds.orEmpty() + step.subStep?.questionsIds.orEmpty())
            }
            // Definitions not referenced by any step are skipped, as are those
            // toQuestionDefinition maps to null; on fetch failure the list becomes empty.
            config.definitions.questionDefinitions
                .filter { it.questionId in questionIds }
                .mapNotNull { it.toQuestionDefinition(categoryId) }
        }.successOrDefault(emptyList())

        // These are appended even when the fetch failed, so the result always holds at least these
        // three entries.
        val customQuestions = listOf(
            generateCustomQuestionDefinition(QuestionIdentifierValues.AD_TYPE.questionIdentifier),
            generateCustomQuestionDefinition(QuestionIdentifierValues.ROOT_CATEGORY_ID.questionIdentifier),
            generateCustomQuestionDefinition(QuestionIdentifierValues.CATEGORY_ID.questionIdentifier)
        )

        return questions + customQuestions
    }

    /**
     * Returns the first definition whose identifier equals the given one, or null.
     */
    override suspend fun getQuestionById(questionIdentifier: QuestionIdentifier): QuestionDefinition? =
        getAllQuestions().find { it.identifier == questionIdentifier }

    override suspend fun getStepQuestions(step: Step): List<QuestionDefinition> {
        // A failed fetch yields no steps, so questionIds is empty and the method returns an empty
        // list.
        val responseSteps = getNavigationSteps().successOrDefault(emptyList())
        val questionIds =
            responseSteps.find { it.step == step || it.subStep?.step == step }?.run {
                subStep?.takeIf { it.step == step }?.questionsIds ?: questionsIds
            }.orEmpty()

        val allQuestions = getAllQuestions()

        // Custom questions are included only if their unique identifier appears among the step's
        // ids.
        return allQuestions.filter {
            it.identifier.uniqueIdentifier in questionIds
        }.sortedBy {
            // Orders questions by their position in the step's id list; indexOf uses the first
            // occurrence if an id repeats.
            questionIds.indexOf(it.identifier.uniqueIdentifier)
        }.also { questionsForStep ->
            questionsForStep.filter { question ->
                questionsForStep.count { it.identifier.uniqueIdentifier == question.identifier.uniqueIdentifier } > 1
            }.forEach {
                val priority = Logger.Priority.ERROR
                val logger = Logger.instance
                if (logger.isLoggable(priority)) {
                    logger.log(priority, tag(), "Duplicate question ${it.identifier.uniqueIdentifier}")
                }
            }
        }.distinctBy { it.identifier.uniqueIdentifier }
    }

    private suspend fun getDynamicFormConfig(): ResultOf<DynamicFormResponse, DynamicFormError> {
        val formConfiguration = formConfigurationCache
        // Reads the field once so the smart cast to ApiConfiguration holds for the request below.
        if (formConfiguration !is ApiConfiguration) {
            return ResultOf.Failure(DynamicFormError.Unknown(Exception()))
        }

        // A cached response short-circuits the network call, so later configuration changes do not
        // trigger a new request.
        dynamicFormResponseCache?.let {
            return ResultOf.Success(it)
        }

        val result: ResultOf<DynamicFormResponse, Throwable> = try {
            val response = api.getDynamicFormResponse(
                userId = formConfiguration.userId,
                userType = formConfiguration.accountType,
                categoryId = formConfiguration.categoryId,
                adType = formConfiguration.adType,
                location = formConfiguration.userJourney,
                isPriorityClient = formConfiguration.userHasPhone
            )
            // A non-successful HTTP status is thrown so it reaches the same failure mapping as
            // network errors.
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            // A missing body throws from requireNotNull and is caught below as a failure.
            ResultOf.Success(requireNotNull(response.body()))
        } catch (e: CancellationException) {
            // Coroutine cancellation must keep propagating
            throw e
        } catch (e: Throwable) {
            ResultOf.Failure(e)
        }

        return when (result) {
            is ResultOf.Success -> {
                // Queued external configurations are merged only here, on a fresh fetch; the queue
                // is cleared afterwards so it is never merged twice.
                val merged = configurationMerger.mergeConfigurations(
                    source = result.value,
                    externalSources = externalConfigs
                )
                dynamicFormResponseCache = merged
                externalConfigs.clear()
                ResultOf.Success(merged)
            }
            is ResultOf.Failure -> {
                // The throwable is turned into an API call failure, checked for JSON decoding
                // problems against DynamicFormResponse, then mapped to a DynamicFormError; nothing
                // is cached on failure.
                val apiCallFailure = result.value.toApiCallFailure()
                apiCallFailure.detectJsonDecodingExceptions(DynamicFormResponse::class)
                ResultOf.Failure(apiCallFailure.toDynamicFormError())
            }
        }
    }

    /**
     * Builds a root-codec single string answer with no validators, no computation and a
     * single-line text representation, keyed by the identifier's associatedKey.
     */
    private fun generateCustomQuestionDefinition(
        questionIdentifier: QuestionIdentifier,
    ) = QuestionDefinition(
        identifier = questionIdentifier,
        itemType = ItemType.ITEM_TYPE_QUESTION,
        answerModelization = AnswerModelization(
            answerRepresentation = AnswerRepresentation(
                associatedKey = questionIdentifier.associatedKey,
                codecType = CodecType.Root,
            ),
            answer = Answer.SingleAnswer(AnswerType.TYPE_STRING, null)
        ),
        validators = null,
        decoration = Decoration(
            null, null, null, null, null, null, null,
            false, false, false,
            "",
            null, null, null,
            VisualRepresentation.TextRepresentation.TextSingleLine
        ),
        computation = null,
        protectionParameters = null,
    )

}
