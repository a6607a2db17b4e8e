/*
 * Loads the stored answers of one variation of an ad and publishes them as question states for an
 * edit screen. On creation it reads the category, ad type and variation ids from saved state, then
 * configures the primary repository from the current user. Next it finds the variations question
 * and resolves its entity questions. It converts the matching variation's attributes into typed
 * FormAnswer values, then validates them. The result reaches uiState as VariationsEditSuccess, or
 * as FormState.Error whenever a step finds nothing usable; the user step must finish before the
 * form step starts.
 */
package app.dynamicform

import fr.ixvator.common.android.extensions.requireString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import obvenex.coroutines.DepositAnswersSaver
import app.ui.support.FollowMeDepositContent
import app.deposit.form.ApiConfiguration
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.obvenex.ui.dynamicform.state.mapper.QuestionStateMapper
import app.remote2.CompositeGateway
import app.hub.ServiceHub
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.alerts.AnswerType
import app.alerts.ChoicesFromRules
import app.alerts.DefaultAnswer
import app.alerts.MultipleChoicesAnswer
import app.alerts.NoAnswer
import app.alerts.QuestionDefinition
import app.alerts.QuestionKey
import app.alerts.SingleAnswer
import obvenex.answers.DynamicFormRepository
import strings.StringUtils
import fr.ixvator.usecases.user.GetUserUseCase
import app.ads3.TaggedHandler
import app.zalrarix.VariationsValidator

class DynamicFormViewModel(
    private val taggedHandler: TaggedHandler,
    private val compositeGateway: CompositeGateway,
    private val getUser: GetUserUseCase,
    private val serviceHub: ServiceHub,
    savedStateHandle: SavedStateHandle,
    private val depositAnswersSaver: DepositAnswersSaver,
    private val formUtils: FormUtils,
    private val variationsValidator: VariationsValidator,
) : ViewModel() {

    /**
     * Starts as Loading and is only ever replaced by FormState.Error or VariationsEditSuccess,
     * both through update.
     */
    private val _uiState: MutableStateFlow<FormState> = MutableStateFlow(FormState.Loading)
    val uiState: StateFlow<FormState> = _uiState.asStateFlow()

    private val categoryId: String = savedStateHandle.requireString("CATEGORY_ID_KEY")
    private val adTypeId: String = savedStateHandle.requireString("AD_TYPE_ID_KEY")
    /**
     * Selects which entry of the stored variations answer is edited, and is also handed to the
     * extra attribute or variation validation.
     */
    private val variationId: String = savedStateHandle.requireString("variationId")

    init {
        viewModelScope.launch {
            loadUserParams()
            // loadUserParams returns normally after setting Error, so this check is what stops
            // form loading. Without it, a later success could overwrite the error and run against
            // a repository that was never configured.
            if (_uiState.value is FormState.Error) return@launch
            loadFormAnswers()
        }
    }

    /**
     * Removed from each entity id to form the base id of the QuestionIdentifier used for lookup.
     */
    private val entityIdSuffix = "_entity_id"

    private suspend fun loadFormAnswers() {
        val variationsAssociatedKey =
            QuestionKey.VARIATIONS.questionIdentifier.associatedKey
        // Without the variations question nothing can be edited, so the screen goes straight to
        // Error.
        val variationsQuestion =
            compositeGateway.findAssociatedItem(variationsAssociatedKey) ?: run {
                setErrorState()
                return
            }

        // Keeps the order of orderedItems; ids with no matching question are dropped by
        // mapNotNull. Missing entities yield an empty list, which leads to Error below.
        val formQuestionDefinitions = variationsQuestion.entities?.orderedItems?.mapNotNull {
            val baseId = StringUtils.removeString(it, entityIdSuffix)
            (compositeGateway.formRepository as DynamicFormRepository)
                .findQuestion(QuestionIdentifier(it, baseId))
        } ?: emptyList()

        // Concatenates the questions associated with every primary key, in key order, without
        // removing duplicates. No keys gives an empty list, which is allowed.
        val fieldsToBeAssociatedWithVariations = variationsQuestion.entities
            ?.primaryAssociatedKeys?.flatMap { primaryKey ->
                compositeGateway.filterAssociated(primaryKey)
            } ?: emptyList()

        // Only the form definitions gate loading; an empty associated list still continues.
        if (formQuestionDefinitions.isEmpty()) {
            setErrorState()
            return
        }

        buildVariationAnswers(
            variationsQuestion = variationsQuestion,
            formQuestionDefinitions = formQuestionDefinitions,
            variationsListOfQuestions = fieldsToBeAssociatedWithVariations,
        )
    }

    private suspend fun loadUserParams() {
        val user = getUser()
        // A user without an id ends in Error before the repository is cleared or configured.
        val userId = user.id ?: run {
            setErrorState()
            return
        }
        // isPart true maps to "private" and false to "pro".
        val accountType = when (user.isPart) {
            true -> "private"
            false -> "pro"
        }

        // The deposit type is always the one for the EDITION journey. The phone flag is true only
        // when mainPhone is neither null nor empty.
        val params = ApiConfiguration(
            userId = userId,
            accountType = accountType,
            categoryId = categoryId,
            adTypeId = adTypeId,
            depositType = FollowMeDepositContent.toDepositType(DepositUserJourney.EDITION).toApiValue(),
            isPhoneNumberActive = !user.mainPhone.isNullOrEmpty(),
        )

        // Clears the repository before assigning the new config, so the lookups in loadFormAnswers
        // start from this configuration.
        with(serviceHub.primary as DynamicFormRepository) {
            clear()
            config = params
        }
    }

    private suspend fun buildVariationAnswers(
        variationsQuestion: QuestionDefinition,
        formQuestionDefinitions: List<QuestionDefinition>,
        variationsListOfQuestions: List<QuestionDefinition>,
    ) {
        // The variations question's answer must already be in the answer repository as a
        // VariationsAnswer; any other answer type, or none, ends in Error.
        val variationsAnswer = depositAnswersSaver
            .answerRepository
            .getAnswer(variationsQuestion.identifier)

        if (variationsAnswer !is FormAnswer.VariationsAnswer) {
            setErrorState()
            return
        }
        val formAnswers = mutableListOf<FormAnswer>()
        // Takes the first entry whose variationId matches. If none matches, the block is skipped
        // and execution reaches the setErrorState at the end.
        variationsAnswer.answer.find { it.variationId == variationId }?.let { variation ->
            formAnswers.add(
                if (variation.priceWithCents != 0L) {
                    FormAnswer.PriceInCentsAnswer(
                        answer = variation.priceWithCents,
                        questionIdentifier = QuestionKey
                            .PRICE_IN_CENTS_ENTITY
                            .questionIdentifier,
                    )
                } else {
                    FormAnswer.NotAnsweredYet(
                        questionIdentifier = QuestionKey
                            .PRICE_IN_CENTS_ENTITY
                            .questionIdentifier,
                    )
                },
            )
            // Each attribute key can map to several associated questions. Every one of them that
            // belongs to the form receives the same raw attribute string.
            variation.attributes.forEach { attributeMap ->
                val attributeKey = attributeMap.key
                val attributeAnswer = attributeMap.value
                compositeGateway.filterAssociated(attributeKey)
                    .forEach { question ->
                        // Only attributes matching a question of the form become answers
                        if (question.identifier in formQuestionDefinitions.map { it.identifier }) {
                            val questionIdentifier = question.identifier
                            val answerModelization = question.answerModelization?.answer
                            // Choice-based and default questions keep the raw string. Typed single
                            // answers are parsed strictly, and a value that fails to parse
                            // produces no answer instead of an error.
                            val formAnswer = when (answerModelization) {
                                ChoicesFromRules,
                                DefaultAnswer,
                                is MultipleChoicesAnswer,
                                -> {
                                    FormAnswer.SingleAnswer(
                                        answer = attributeAnswer,
                                        questionIdentifier = questionIdentifier,
                                    )
                                }

                                is SingleAnswer -> {
                                    when (answerModelization.answerType) {
                                        // toBooleanStrictOrNull accepts only "true" or "false", so
                                        // a value like "yes" is dropped.
                                        AnswerType.TYPE_BOOLEAN ->
                                            attributeAnswer.toBooleanStrictOrNull()?.let {
                                                FormAnswer.BooleanAnswer(
                                                    answer = it,
                                                    questionIdentifier = questionIdentifier,
                                                )
                                            }

                                        // Parsed as Long, so "12" gives IntAnswer(12) but "12.5"
                                        // or "" gives nothing.
                                        AnswerType.TYPE_INTEGER ->
                                            attributeAnswer.toLongOrNull()?.let {
                                                FormAnswer.IntAnswer(
                                                    answer = it,
                                                    questionIdentifier = questionIdentifier,
                                                )
                                            }

                                        AnswerType.TYPE_FLOAT ->
                                            attributeAnswer.toFloatOrNull()?.let {
                                                FormAnswer.FloatAnswer(
                                                    answer = it,
                                                    questionIdentifier = questionIdentifier,
                                                )
                                            }

                                        // These types are kept as text without any parsing or
                                        // format check.
                                        AnswerType.TYPE_PRICE,
                                        AnswerType.TYPE_STRING,
                                        AnswerType.TYPE_DATE_YEAR,
                                        AnswerType.TYPE_DATE_MONTH_YEAR,
                                        AnswerType.TYPE_LICENSE_PLATE,
                                        ->
                                            FormAnswer.SingleAnswer(
                                                answer = attributeAnswer,
                                                questionIdentifier = questionIdentifier,
                                            )

                                        // Same Long parsing as integers: "1500" becomes
                                        // PriceInCentsAnswer(1500).
                                        AnswerType.TYPE_PRICE_CENTS ->
                                            attributeAnswer.toLongOrNull()?.let {
                                                FormAnswer.PriceInCentsAnswer(
                                                    answer = it,
                                                    questionIdentifier = questionIdentifier,
                                                )
                                            }

                                        // These types have no conversion from a single attribute
                                        // string, so they contribute no answer.
                                        AnswerType.TYPE_STRING_LIST,
                                        AnswerType.TYPE_LOCATION,
                                        AnswerType.TYPE_IMAGES,
                                        AnswerType.TYPE_FILE,
                                        AnswerType.TYPE_UNKNOWN,
                                        AnswerType.TYPE_HISTORY_REPORT,
                                        AnswerType.TYPE_SHIPPING,
                                        ->
                                            null
                                    }
                                }

                                is NoAnswer -> null
                                null -> null
                            }
                            if (formAnswer != null) {
                                formAnswers.add(formAnswer)
                            }
                        }
                    }
            }

            // The image answer is added last with the variation's images, whatever the attributes
            // produced.
            formAnswers.add(
                FormAnswer.ImageAnswer(
                    answer = variation.images,
                    questionIdentifier = QuestionKey
                        .IMAGES_ENTITY
                        .questionIdentifier,
                ),
            )

            val formAnswer = formAnswers.toList()
            if (formAnswer.isEmpty()) {
                setErrorState()
                return
            } else {
                updateFormState(
                    questions = formQuestionDefinitions,
                    answers = formAnswer,
                    associatedQuestions = variationsListOfQuestions,
                )
                // Returning here keeps the trailing setErrorState for the no-matching-variation
                // case only.
                return
            }
        }

        // Reached only when no stored variation has the requested variationId.
        setErrorState()
    }

    private suspend fun updateFormState(
        questions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
        associatedQuestions: List<QuestionDefinition>,
    ) {
        // A null result from filterByAnswer means no filtering, and every form question is kept.
        val filteredQuestions = variationsValidator
            .filterByAnswer(
                associatedQuestions = associatedQuestions,
                questions = questions,
            )
            ?: questions

        // The validator's returned definitions, answers, errors and choices are what the screen
        // shows below, not the raw inputs.
        val formResult = taggedHandler.validateAnswers(filteredQuestions, answers)

        // Extra validation only applies from two associated questions on
        val error = when {
            // Exactly two associated questions go to validateAttributes, and three or more go to
            // validateVariations. Each path receives the current variationId.
            associatedQuestions.size in 0..1 -> null
            associatedQuestions.size == 2 -> variationsValidator
                .validateAttributes(
                    variationId = variationId,
                    attributes = associatedQuestions,
                )
            else -> variationsValidator
                .validateVariations(
                    variationId = variationId,
                    variations = associatedQuestions,
                )
        }

        // A non-null extra error is appended after the form's own errors; otherwise the form
        // errors are used unchanged.
        val allErrors = error?.let { formResult.formErrors + it }
            ?: formResult.formErrors

        val questionStates = QuestionStateMapper.buildQuestionStates(
            questions = formResult.questionDefinitions,
            answers = formResult.formAnswers,
            errors = allErrors,
            choicesFromRules = formResult.selectQuestionsChoices,
        )

        // formAnswers is left null in the success state. The combined errors are carried alongside
        // the question states.
        _uiState.update {
            VariationsEditSuccess(
                questionStates = questionStates.toImmutableList(),
                formAnswers = null,
                formErrors = allErrors,
            )
        }
    }

    /**
     * Replaces whatever state is current. Each caller returns right after, so no success update
     * follows an error in this flow.
     */
    private fun setErrorState() {
        _uiState.update { FormState.Error }
    }
}
