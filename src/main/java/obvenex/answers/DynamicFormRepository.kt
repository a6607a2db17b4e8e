/*
 * Loads a dynamic form (navigation steps plus question definitions) from the API service using the
 * parameters of the current ApiConfiguration state, and caches the first successful result for
 * later calls. Every public reader (fetchConfiguration, loadQuestions, loadSteps, and through them
 * findQuestion and getQuestionsForStep) goes through loadDynamicForm, so state must be an
 * ApiConfiguration before any load or every load fails. putExternalConfiguration builds small
 * forms for banners locally and stores them. The next network load merges the first stored one
 * into the matching step of the loaded form and then empties the store. Once a form is cached, no
 * further network call or merge happens.
 */
package obvenex.answers

import app.lorbenix.DepositContext
import app.alerts.AnswerModelization
import app.alerts.AnswerRepresentation
import app.alerts.AnswerType
import app.alerts.ItemType2
import app.alerts.QuestionDefinition
import app.alerts.QuestionKey
import app.alerts.ReportSection
import app.alerts.SingleAnswer
import app.banner5.BannerItem
import app.banner5.BannerPosition
import app.banner5.WellaDorBanner
import app.banner5.Escrow
import app.banner5.FakePartBanner
import app.banner5.Wallet
import app.context.UserFormContextProvider
import app.deposit.form.ApiConfiguration
import app.deposit.form.FormState2
import app.deposit.form.FormStateKind
import app.deposit.form.NewFormState
import deposit.steps.StepModel
import deposit.steps.SubStepModel
import app.errors.toFailure
import app.json2.reportJsonDecodingError
import app.login4.ServiceFactory
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.getOrDefault
import app.outcome.map
import app.result.FailureResult
import app.result.UnexpectedFailure
import app.ui.support.createDescriptionQuestionDefinition
import app.ui.support.createTitleQuestionDefinition
import app.ui.support.toErrorState
import app.ui4.toQuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.repositories.obvenex.api.config.DynamicFormApiService
import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerModelizationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerRepresentationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CodecTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerBodyResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerIntentResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationBannerResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.ItemTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionsResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.NavigationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepIdResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.SubStepIdResponse
import logcat.LogPriority
import logcat.logcat
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CancellationException
import javax.inject.Inject

/**
 * Repository giving access to the Dynamic Form data, which is loaded once and then cached.
 * @see DynamicFormApiService
 */
internal class DynamicFormRepository @Inject constructor(
    private val apiService: DynamicFormApiService,
    private val contextProvider: UserFormContextProvider,
    serviceFactory: ServiceFactory
) {
    // configuration cached after the first successful load
    private var configuration: DynamicFormResponse? = null

    /**
     * Banner-specific forms waiting to be merged, keyed by banner, so putting the same banner
     * again replaces its entry. mutableMapOf keeps insertion order, so "first" below means the
     * earliest banner still stored. Only that first entry is merged, and the whole map is cleared
     * after any successful load.
     */
    private val externalConfigurations = mutableMapOf<BannerItem, DynamicFormResponse>()

    /**
     * Holds the request parameters; while it is NewFormState every load returns a failure.
     * Changing it after a form is cached has no effect on the cached form, because the cache is
     * checked right after this state.
     */
    var state: FormState2 = NewFormState

    /**
     * Triggers (or reuses) the load and keeps only its success or failure, so callers can warm the
     * cache without handling the form.
     */
    suspend fun fetchConfiguration(): Outcome<Unit, FailureResult> {
        return loadDynamicForm().map { }
    }

    /**
     * On load failure the form part falls back to an empty list, but AD_TYPE and CATEGORY_ID are
     * still appended, so the result always holds at least those two questions.
     */
    suspend fun loadQuestions(): List<QuestionDefinition> {
        // Null when state is NewFormState, which leaves includeAdditionalQuestions false.
        val userJourney = (state as? ApiConfiguration)?.userJourney

        val questions = loadDynamicForm().map { form ->
            val orderedQuestions = form.navigation.orderedSteps.flatMap {
                it.questionsIds.orEmpty() + it.subStep?.questionsIds.orEmpty()
            }

            // Only the EDIT and PROLONG journeys add the variation choice questions.
            val includeAdditionalQuestions = when (userJourney) {
                FormStateKind.EDIT.formState -> true
                FormStateKind.PROLONG.formState -> true
                else -> false
            }

            val additionalQuestions = if (includeAdditionalQuestions) {
                // The VARIATIONS definition lists, in its entities' orderedItems, the ids of its
                // choice questions. Each id is resolved to its own definition, and ids with no
                // definition or whose conversion yields null are dropped.
                val variationsQuestion = form.definitions.questionDefinitions
                    .find { it.questionId == QuestionKey.VARIATIONS.questionIdentifier.uniqueIdentifier }

                variationsQuestion?.let {
                    variationsQuestion.entities?.orderedItems
                        .orEmpty()
                        .mapNotNull { variationChoiceQuestionId ->
                            form.definitions.questionDefinitions
                                .find { it.questionId == variationChoiceQuestionId }
                                ?.toQuestionDefinition()
                        }
                }.orEmpty()
            } else {
                listOf()
            }

            // Maps each navigation id to its position; if an id appears twice, toMap keeps the
            // later index. The filter below keeps only ids present in orderedQuestions, so the
            // sort key is never null. A definition with no decoration passes the filter, since
            // null differs from Unknown. The additional questions are appended after sorting and
            // are not checked against the navigation.
            val orderMap = orderedQuestions.mapIndexed { index, s -> s to index }.toMap()
            form.definitions.questionDefinitions
                // only questions of the navigation whose visual representation is known
                .filter {
                    it.questionId in orderedQuestions &&
                        it.decoration?.visualRepresentation != VisualRepresentationResponse.Unknown
                }
                .sortedWith(compareBy { orderMap[it.questionId] })
                .mapNotNull { it.toQuestionDefinition() }
                .plus(additionalQuestions)
        }.getOrDefault(listOf())

        // These two questions are built locally and never come from the API.
        return questions + listOf(
            buildQuestion(QuestionKey.AD_TYPE.questionIdentifier),
            buildQuestion(QuestionKey.CATEGORY_ID.questionIdentifier),
        )
    }

    /**
     * Order of steps: state check, cache check, network call, HTTP/body check, error mapping,
     * merge of one external configuration, caching. Every result, success or failure, is wrapped
     * in Outcome rather than thrown, except cancellation.
     */
    private suspend fun loadDynamicForm(): Outcome<DynamicFormResponse, FailureResult> {
        // NewFormState yields a failure wrapping a bare Exception without calling the API.
        val form = when (val currentState = state) {
            is ApiConfiguration -> currentState
            is NewFormState -> return Failure(UnexpectedFailure(Exception()))
        }

        // Returns the cached form before any network call. External configurations stored after
        // the first success are therefore never merged.
        configuration?.let { return Success(it) }

        // Any throwable from the call, including cancellation, is captured here first so it can be
        // sorted below.
        val result: Outcome<Response<DynamicFormResponse>, Throwable> = try {
            Success(
                apiService.getDynamicFormResponse(
                    userId = form.userId,
                    accountType = form.accountType,
                    categoryId = form.categoryId,
                    adType = form.adType,
                    userJourney = form.userJourney,
                    userHasPhone = form.userHasPhone,
                )
            )
        } catch (throwable: Throwable) {
            Failure(throwable)
        }

        if (result is Failure) {
            val throwable = result.error
            // Cancellation is rethrown instead of becoming a Failure so that coroutine
            // cancellation propagates to the caller.
            if (throwable is CancellationException) throw throwable
        }

        val checkedResult: Outcome<DynamicFormResponse, Throwable> = when (result) {
            is Success -> try {
                val response = result.value
                // A non-2xx response becomes an HttpException and a missing body makes
                // requireNotNull throw. Both are caught and turned into a Failure.
                if (!response.isSuccessful) throw HttpException(response)
                Success(requireNotNull(response.body()))
            } catch (throwable: Throwable) {
                Failure(throwable)
            }

            is Failure -> result
        }

        // Converts the raw throwable into the repository's FailureResult type.
        val mappedResult = when (checkedResult) {
            is Success -> checkedResult
            is Failure -> Failure(checkedResult.error.toFailure())
        }

        if (mappedResult is Failure) {
            // Every failure reaching this point, whatever its cause, is passed to
            // reportJsonDecodingError together with the response class.
            reportJsonDecodingError(mappedResult.error, DynamicFormResponse::class)
        }

        return when (mappedResult) {
            is Success -> {
                // Merging uses the first stored banner and the first step of its form, then looks
                // for the loaded step with the same stepId. If there is no stored configuration,
                // no step in it, or no matching loaded step, the chain yields null and the loaded
                // form is used unchanged.
                val d = mappedResult.value
                // the first external configuration is merged into the matching step of the loaded form
                val mergedConfiguration = externalConfigurations.keys.firstOrNull()?.let { banner ->
                    val externalConfigurationStep = externalConfigurations.values.firstOrNull()
                        ?.navigation?.orderedSteps?.firstOrNull()
                    externalConfigurationStep?.let { externalStep ->
                        val step = d.navigation.orderedSteps.firstOrNull { it.stepId == externalStep.stepId }
                        step?.let {
                            // The banner's position decides where its question ids go inside the
                            // matching step.
                            val isTop = banner.position == BannerPosition.TOP
                            val overriddenNavigationSteps = d.navigation.orderedSteps.map { mainStep ->
                                if (mainStep.stepId == externalStep.stepId) {
                                    // If the matching step has null questionsIds, the safe calls
                                    // keep it null and no external ids are added to it.
                                    mainStep.copy(
                                        questionsIds = mainStep.questionsIds?.toMutableList()?.apply {
                                            externalStep.questionsIds?.let { questionsIds ->
                                                // Add at the top of the mainQuestions if external question is top type
                                                if (isTop) {
                                                    // TOP banners put their ids before all existing ids
                                                    // of the step.
                                                    addAll(0, questionsIds)
                                                } else {
                                                    // otherwise insert them before the last two questions
                                                    addAll((size - 2).coerceAtLeast(0), questionsIds)
                                                }
                                            }
                                        }
                                    )
                                } else {
                                    // Steps with another stepId are kept as they are.
                                    mainStep
                                }
                            }
                            // The external definitions are appended after the loaded ones, so any
                            // lookup with find returns the loaded definition when both share a
                            // questionId.
                            val overriddenQuestionDefinitions = d.definitions.questionDefinitions.toMutableList().apply {
                                addAll(externalConfigurations.values.firstOrNull()?.definitions?.questionDefinitions.orEmpty())
                            }

                            d.copy(
                                navigation = d.navigation.copy(
                                    orderedSteps = overriddenNavigationSteps
                                ),
                                definitions = d.definitions.copy(
                                    questionDefinitions = overriddenQuestionDefinitions
                                )
                            )
                        }
                    }
                } ?: d

                // The merged form is cached. The map is cleared even when no matching step was
                // found and nothing was merged.
                configuration = mergedConfiguration
                externalConfigurations.clear()
                Success(mergedConfiguration)
            }

            is Failure -> Failure(mappedResult.error.toErrorState())
        }
    }

    /**
     * A step is dropped when its stepId is unknown or null, its title is null, or its question ids
     * are null or empty. Helper text body lines are joined with newlines, or left empty when
     * absent.
     */
    suspend fun loadSteps(): Outcome<List<StepModel>, FailureResult> {
        return loadDynamicForm().map { form ->
            form.navigation.orderedSteps.mapNotNull { step ->
                StepModel(
                    step = when (step.stepId) {
                        StepIdResponse.CRITERIA -> MainStep.Criteria
                        StepIdResponse.PRICE -> MainStep.Price
                        StepIdResponse.DESCRIPTION -> MainStep.Description
                        StepIdResponse.LOCATION -> MainStep.Location
                        StepIdResponse.CONTACT -> MainStep.Contact
                        StepIdResponse.PHOTOS -> MainStep.Photos
                        StepIdResponse.SHIPPING -> MainStep.Shipping
                        StepIdResponse.SHIPPING_PRO -> MainStep.ShippingPro
                        StepIdResponse.VEHICLE_P2_P -> MainStep.VehicleP2P
                        StepIdResponse.STEP_ID_VARIATIONS -> MainStep.Variations
                        // Leaves mapNotNull's lambda with null, which removes this step from the
                        // list.
                        StepIdResponse.STEP_ID_UNKNOWN, null -> return@mapNotNull null
                    },
                    title = step.title ?: return@mapNotNull null,
                    helperText = step.helperText?.body?.joinToString("\n").orEmpty(),
                    subStep = step.subStep?.let { subStep ->
                        SubStepModel(
                            step = when (subStep.type) {
                                // Sub-step types map one-to-one onto SubStep values.
                                SubStepIdResponse.VEHICLE_HISTORY_REPORT -> SubStep.VehicleHistoryReport
                                SubStepIdResponse.BACKGROUND_REMOVAL -> SubStep.BackgroundRemoval
                                SubStepIdResponse.HOLIDAY_IDENTIFICATION_NUMBER -> SubStep.HolidayIdentificationNumber
                                // Returns from the let only, so an unknown or null sub-step type
                                // drops the sub-step while the step itself is kept.
                                SubStepIdResponse.UNKNOWN, null -> return@let null
                            },
                            questionIds = subStep.questionsIds.orEmpty(),
                        )
                    },
                    questionIds = step.questionsIds?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null,
                )
            }
        }
    }

    /**
     * Rebuilds the full question list on every call and returns the first question with an equal
     * identifier. This includes the two locally built questions.
     */
    suspend fun findQuestion(identifier: QuestionIdentifier): QuestionDefinition? = loadQuestions().find { it.identifier == identifier }

    /**
     * Takes the first step whose main or sub step equals the given one. A sub-step match uses the
     * sub-step's ids and a main-step match uses the main ids. With no match the id list is empty,
     * so the result is empty.
     */
    suspend fun getQuestionsForStep(step: Step): List<QuestionDefinition> {
        val steps = loadSteps().getOrDefault(listOf())

        val mainStep = steps.firstOrNull { it.step == step || it.subStep?.step == step }
        val subStep = mainStep?.subStep
        val questionIds = if (subStep != null && subStep.step == step) {
            subStep.questionIds
        } else {
            mainStep?.questionIds.orEmpty()
        }

        // Keeps only questions listed for the step and orders them by their first position in that
        // list.
        val questions = loadQuestions()
            .filter { it.identifier.uniqueIdentifier in questionIds }
            .sortedBy { questionIds.indexOf(it.identifier.uniqueIdentifier) }

        // questions occurring more than once are logged, only their first occurrence is kept
        questions
            .filter { currentQ ->
                val count = questions.count { it.identifier.uniqueIdentifier == currentQ.identifier.uniqueIdentifier }
                // Every occurrence of a repeated id passes this filter, so a question present
                // twice is logged twice.
                count > 1
            }
            .forEach { duplicate ->
                logcat(LogPriority.ERROR) {
                    "Duplicate question ${duplicate.identifier.uniqueIdentifier}"
                }
            }

        // Keeps the first occurrence of each id, which after the sort is the one from the earliest
        // matching source position.
        return questions.distinctBy { it.identifier.uniqueIdentifier }
    }

    /**
     * Requires contextProvider.value to be a DepositContext; otherwise the cast throws
     * ClassCastException. Every form built here has a single CONTACT step, so the merge can only
     * affect the loaded CONTACT step. The stored form takes effect only if no form is cached yet.
     */
    suspend fun putExternalConfiguration(banner: BannerItem) {
        val depositContext = contextProvider.value as DepositContext
        val context = depositContext.context
        // built locally and merged into the form at its next load
        externalConfigurations[banner] = when (banner) {
            // The Wallet form has two questions, the last name built as a description-style
            // definition and the first name as a title-style one, in that order.
            Wallet -> {
                DynamicFormResponse(
                    navigation = NavigationResponse(
                        orderedSteps = listOf(
                            StepResponse(
                                stepId = StepIdResponse.CONTACT,
                                questionsIds = listOf(
                                    QuestionKey.VEHICLE_WALLET_LAST_NAME.questionIdentifier.uniqueIdentifier,
                                    QuestionKey.VEHICLE_WALLET_FIRST_NAME.questionIdentifier.uniqueIdentifier,
                                )
                            )
                        )
                    ),
                    definitions = QuestionDefinitionsResponse(
                        questionDefinitions = listOf(
                            createDescriptionQuestionDefinition(
                                QuestionKey.VEHICLE_WALLET_LAST_NAME.questionIdentifier,
                                depositContext
                            ),
                            createTitleQuestionDefinition(
                                QuestionKey.VEHICLE_WALLET_FIRST_NAME.questionIdentifier,
                                depositContext
                            )
                        )
                    )
                )
            }

            // The same list drives both the step's question ids and the definitions, so their
            // order matches.
            Escrow -> {
                val questionIdentifiers = listOf(
                    QuestionKey.ESCROW_LAST_NAME.questionIdentifier,
                    QuestionKey.ESCROW_FIRST_NAME.questionIdentifier,
                    QuestionKey.ESCROW_NOTICE.questionIdentifier
                )

                DynamicFormResponse(
                    navigation = NavigationResponse(
                        orderedSteps = listOf(
                            StepResponse(
                                stepId = StepIdResponse.CONTACT,
                                questionsIds = questionIdentifiers.map { it.uniqueIdentifier }
                            )
                        )
                    ),
                    definitions = QuestionDefinitionsResponse(
                        questionDefinitions = questionIdentifiers.map { questionIdentifier ->
                            when (questionIdentifier) {
                                // Matching is by identifier equality. The else branch below only
                                // covers identifiers outside this three-item list.
                                QuestionKey.ESCROW_FIRST_NAME.questionIdentifier -> {
                                    createTitleQuestionDefinition(questionIdentifier, depositContext)
                                }

                                QuestionKey.ESCROW_LAST_NAME.questionIdentifier -> {
                                    createDescriptionQuestionDefinition(questionIdentifier, depositContext)
                                }

                                QuestionKey.ESCROW_NOTICE.questionIdentifier -> {
                                    // The notice is a static view with no codec, keyed by the
                                    // question's associated key.
                                    QuestionDefinitionResponse(
                                        questionId = QuestionKey.ESCROW_NOTICE.questionIdentifier.uniqueIdentifier,
                                        type = ItemTypeResponse.ITEM_TYPE_STATIC_VIEW,
                                        answerModelization = AnswerModelizationResponse(
                                            answerRepresentation = AnswerRepresentationResponse(
                                                key = QuestionKey.ESCROW_NOTICE.questionIdentifier.associatedKey,
                                                codec = CodecTypeResponse.None
                                            )
                                        ),
                                        decoration = DecorationResponse(
                                            visualRepresentation = VisualRepresentationResponse.EscrowNotice
                                        )
                                    )
                                }

                                else -> error("Unknown question identifier: $questionIdentifier")
                            }
                        }
                    )
                )
            }

            // All texts come from Android string resources through the deposit context.
            WellaDorBanner -> {
                val questionId = QuestionKey.CALL_TRACKING_BANNER.questionIdentifier.uniqueIdentifier
                // The body text and the three action labels (yes, don't know, no, in that order)
                // feed the decoration banner below.
                val infoBodyText = context.getString(R.string.dynamic_form_call_tracking_banner)
                val actions = listOf(
                    context.getString(R.string.dynamic_form_call_tracking_banner_yes),
                    context.getString(R.string.dynamic_form_call_tracking_banner_I_don_t_know),
                    context.getString(R.string.dynamic_form_call_tracking_banner_no)
                )

                DynamicFormResponse(
                    navigation = NavigationResponse(
                        orderedSteps = listOf(
                            StepResponse(
                                stepId = StepIdResponse.CONTACT,
                                questionsIds = listOf(QuestionKey.CALL_TRACKING_BANNER.questionIdentifier.uniqueIdentifier)
                            )
                        )
                    ),
                    definitions = QuestionDefinitionsResponse(
                        questionDefinitions = listOf(
                            QuestionDefinitionResponse(
                                questionId = questionId,
                                type = ItemTypeResponse.ITEM_TYPE_STATIC_VIEW,
                                answerModelization = AnswerModelizationResponse(
                                    answerRepresentation = AnswerRepresentationResponse(
                                        key = QuestionKey.CALL_TRACKING_BANNER.questionIdentifier.associatedKey,
                                        codec = CodecTypeResponse.None
                                    )
                                ),
                                decoration = DecorationResponse(
                                    visualRepresentation = VisualRepresentationResponse.BannerWellaDor,
                                    sectionTitle = context.getString(R.string.dynamic_form_call_tracking_banner_title),
                                    decorationBanner = DecorationBannerResponse(
                                        intent = DecorationBannerIntentResponse.NEUTRAL,
                                        body = DecorationBannerBodyResponse(
                                            text = infoBodyText,
                                            actions = actions
                                        ),
                                    )
                                )
                            )
                        )
                    )
                )
            }

            is FakePartBanner -> {
                // The banner's own title and description are used when set; otherwise string
                // resources supply them.
                val name = banner.title ?: context.getString(R.string.dynamic_form_fake_part_banner_name_partner)
                val infoBodyText = banner.description ?: context.getString(R.string.dynamic_form_fake_part_banner_info_partner)

                // The name becomes the banner text and the description its single action entry,
                // shown with the INFO intent.
                DynamicFormResponse(
                    navigation = NavigationResponse(
                        orderedSteps = listOf(
                            StepResponse(
                                stepId = StepIdResponse.CONTACT,
                                questionsIds = listOf(QuestionKey.FAKE_PART_BANNER.questionIdentifier.uniqueIdentifier)
                            )
                        )
                    ),
                    definitions = QuestionDefinitionsResponse(
                        questionDefinitions = listOf(
                            QuestionDefinitionResponse(
                                questionId = QuestionKey.FAKE_PART_BANNER.questionIdentifier.uniqueIdentifier,
                                type = ItemTypeResponse.ITEM_TYPE_STATIC_VIEW,
                                answerModelization = AnswerModelizationResponse(
                                    answerRepresentation = AnswerRepresentationResponse(
                                        key = QuestionKey.FAKE_PART_BANNER.questionIdentifier.associatedKey,
                                        codec = CodecTypeResponse.None
                                    )
                                ),
                                decoration = DecorationResponse(
                                    visualRepresentation = VisualRepresentationResponse.Banner,
                                    decorationBanner = DecorationBannerResponse(
                                        intent = DecorationBannerIntentResponse.INFO,
                                        body = DecorationBannerBodyResponse(
                                            text = name,
                                            actions = listOf(infoBodyText)
                                        ),
                                    )
                                )
                            )
                        )
                    )
                )
            }
        }
    }

    /**
     * Holds helpers that need no repository state.
     */
    companion object {
        /**
         * Builds a plain string-answer question stored at the report root under the identifier's
         * associated key.
         */
        private fun buildQuestion(identifier: QuestionIdentifier): QuestionDefinition {
            return QuestionDefinition(
                identifier = identifier,
                type = ItemType2.ITEM_TYPE_QUESTION,
                answerModelization = AnswerModelization(
                    AnswerRepresentation(identifier.associatedKey, ReportSection.Root),
                    singleAnswer = SingleAnswer(type = AnswerType.TYPE_STRING)
                ),
            )
        }
    }
}
