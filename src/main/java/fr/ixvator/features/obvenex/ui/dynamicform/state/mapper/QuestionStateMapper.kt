/*
 * Turns a form's question definitions, the answers given so far, the validation errors and the
 * answer choices for each question into the ordered list of UI question states that the deposit
 * form renders. One pass walks the definitions in order and pairs each with its answer (or a
 * not-answered placeholder) and its error. It then dispatches on the definition's visual
 * representation to build a state, handing text, choice and toggle questions to
 * TextQuestionStateMapper, ChoiceQuestionStateMapper and ToggleQuestionStateMapper. Definitions
 * that map to null are left out of the result; these are hidden ones, ones switched off by a
 * feature flag and ones of an unknown representation. Most malformed input ends the pass with a
 * thrown QuestionStateMapperException, while an unknown representation is only logged.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import app.featureflags.ReBsShowFeesBannerInDepositFlag
import featureflag.ReBsShowPriceRecommendationBannerInDepositFlag
import formerror.FormError
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.features.obvenex.R
import kotlinx.collections.immutable.toImmutableList
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import phone.DefaultPhoneCountry
import app.alerts.AdvancedPaymentOnboardingRepresentation
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import app.alerts.BannerAiDescriptionRepresentation
import app.alerts.BannerWellaDorRepresentation
import app.alerts.BannerRepresentation
import app.alerts.ButtonFileUploadRepresentation
import app.alerts.ChoicesFromRules
import app.alerts.DefaultAnswer
import app.alerts.DefaultRepresentation
import app.alerts.EscrowNoticeRepresentation
import questiondefinition.HiddenRepresentation
import app.alerts.ImagesBackgroundRemovalRepresentation
import app.alerts.ImagesRepresentation
import questiondefinition.LabelOnlyRepresentation
import app.alerts.LocationRepresentation
import app.alerts.MultiSelectRepresentation
import app.alerts.MultipleChoicesAnswer
import app.alerts.NoAnswer
import app.alerts.NoRepresentation
import questiondefinition.PhoneNumberRepresentation
import app.alerts.DravoVelRepresentation
import app.alerts.DravoVelVehiclePrivateRepresentation
import app.alerts.DravoVelVehicleProRepresentation
import app.alerts.ProGdprRepresentation
import app.alerts.ProSecurePaymentDisabledRepresentation
import app.alerts.ProSecurePaymentEnabledRepresentation
import app.alerts.ProSecurePaymentToggleRepresentation
import app.alerts.ProSellerFeesInCentsRepresentation
import app.alerts.ProSellerFeesRepresentation
import app.alerts.ProShippingCustomDeliveryPriceInCentsRepresentation
import app.alerts.ProShippingErrorRepresentation
import app.alerts.ProShippingWeightSelectRepresentation
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import app.alerts.RadioRepresentation
import app.alerts.RealEstateBannerRepresentation
import app.alerts.RealEstateEnergyBannerRepresentation
import app.alerts.RealEstateFeesBannerRepresentation
import app.alerts.RealEstateHelperTextWithLinkRepresentation
import app.alerts.RealEstateDravoVelBannerRepresentation
import app.alerts.RealEstateRentPriceBannerRepresentation
import app.alerts.RealEstateRentSupplementBannerRepresentation
import app.alerts.SelectCellsCritAirRepresentation
import app.alerts.SelectCellsDefaultRepresentation
import app.alerts.SelectCellsEnergyRateRepresentation
import app.alerts.SelectCellsGreenhouseGasRepresentation
import questiondefinition.SelectCellsRepresentation
import app.alerts.SelectCellsWithIconRepresentation
import app.alerts.ShippingRepresentation
import app.alerts.SimpleAnswerChoice
import app.alerts.SingleAnswer
import app.alerts.SingleSelectDefaultRepresentation
import app.alerts.SingleSelectVehicleFinitionRepresentation
import app.alerts.TermsOfServiceRepresentation
import questiondefinition.TextRepresentation
import app.alerts.ToggleRepresentation
import app.alerts.VehicleDisplayHistoryReportRepresentation
import app.alerts.VehicleP2PSecuredPaymentRepresentation
import questionstate.AdvancedPaymentOnboardingState
import questionstate.AiGeneratedDescriptionState
import app.deposit.state.BannerWellaDorState
import questionstate.BannerState
import questionstate.BooleanAnswerState
import app.deposit.state.BooleanQuestionState
import app.deposit.state.ChoiceItemState
import app.deposit.state.ChoiceWithAoIdState
import questionstate.EscrowNoticeState
import app.deposit.state.FileAnswerState
import questionstate.ImagesBackgroundRemovalState
import questionstate.ImagesState
import questionstate.LabelOnlyQuestionState
import app.deposit.state.MultipleSelectQuestionState
import app.deposit.state.PhoneNumberQuestionState
import questionstate.PriceRecommendationState
import questionstate.ProGdprState
import app.deposit.state.ProWelrorenIndexFileQuestionState
import questionstate.ProSecurePaymentDisabledState
import questionstate.ProSecurePaymentEnabledState
import questionstate.ProSecurePaymentToggleState
import app.deposit.state.ProSellersFeesQuestionState
import app.deposit.state.ProShippingCustomDeliveryPriceQuestionState
import app.deposit.state.ProShippingErrorState
import app.deposit.state.ProShippingWeightQuestionState
import app.deposit.state.QuestionState
import app.deposit.state.RadioQuestionState
import app.deposit.state.RealEstateBannerState
import app.deposit.state.RealEstateEnergyBannerState
import questionstate.RealEstateFeesBannerState
import questionstate.RealEstatePriceRecommendationBannerState
import questionstate.RealEstateRentPriceBannerState
import app.deposit.state.RealEstateRentSupplementState
import app.deposit.state.RealEstateTextWithHyperLinkState
import app.deposit.state.SelectCellsCritAirQuestionState
import app.deposit.state.SelectCellsDefaultQuestionState
import app.deposit.state.SelectCellsEnergyRateQuestionState
import app.deposit.state.SelectCellsGreenhouseGasQuestionState
import app.deposit.state.SelectCellsWithIconQuestionState
import app.deposit.state.SingleChoiceAnswerState
import questionstate.TermsOfServiceState
import questionstate.ToggleQuestionState
import app.deposit.state.VehicleHistoryReportDisplayState
import questionstate.VehicleP2PSecuredPaymentState
import statemapping.toAdModel
import statemapping.toModelIdentifier
import statemapping.toTextBlock
import statemapping.toUiItem

/**
 * The object holds no fields, so calls do not affect each other and each call returns a fresh
 * list.
 */
internal object QuestionStateMapper {

    /**
     * Builds one state per shown definition, in the same order as questionDefinitions, and returns
     * them in a new mutable list. Answers and errors are matched by question identifier with find,
     * so when several share an identifier only the first one in its list is used. The method does
     * not recover from bad data: an answer of the wrong kind, a missing required banner field or
     * an absent choice list throws, and no partial list is returned.
     */
    fun buildQuestionStates(
        questionDefinitions: List<QuestionDefinition>,
        answers: List<FormAnswer>,
        formErrors: List<FormError>,
        choices: Map<QuestionIdentifier, List<AnswerChoice>>,
    ): ArrayList<QuestionState> {
        // Collects only non-null states, so its size can be smaller than questionDefinitions.
        val questionStates = ArrayList<QuestionState>()
        // Lives outside the loop so the error flag is handed out once for the whole form, not once
        // per question.
        var alreadyThereIsAnError = false

        for (questionDefinition in questionDefinitions) {
            // A definition with no matching answer gets a NotAnsweredYet carrying its identifier.
            // Every branch below can therefore rely on a non-null answer and handle the unanswered
            // case explicitly.
            val answer = answers.find { it.questionIdentifier == questionDefinition.identifier }
                ?: FormAnswer.NotAnsweredYet(questionDefinition.identifier)

            // The raw error is kept even when hasError ends up false. Later questions still pass
            // their error down to the UI item while only the first one is marked as in error.
            val formError: FormError? = formErrors
                .find { it.questionIdentifier == questionDefinition.identifier }

            // Only the first question with an error is flagged
            val hasError = formError != null && !alreadyThereIsAnError

            // The flag is used up before the representation is looked at. A question that produces
            // no state, such as a hidden one, can still take the single error slot and leave every
            // later question unflagged. Example: errors on a hidden question and then on a visible
            // text question give hasError false for the text question.
            if (hasError) {
                alreadyThereIsAnError = true
            }

            // Branches written with "is" match representation types that carry data, while bare
            // names match singleton objects. Each branch yields a QuestionState or null, and null
            // means the question is not shown.
            val questionState = when (val visualRepresentation = questionDefinition.decoration.visualRepresentation) {
                is ProShippingCustomDeliveryPriceInCentsRepresentation -> {
                    // The custom delivery price reuses the generic text question state and only
                    // wraps it, so the UI can give it its own rendering.
                    ProShippingCustomDeliveryPriceQuestionState(
                        textQuestionState = TextQuestionStateMapper.toTextQuestionState(
                            answer = answer,
                            formError = formError,
                            questionDefinition = questionDefinition,
                            hasError = hasError,
                        ),
                    )
                }
                is ProSellerFeesRepresentation, is ProSellerFeesInCentsRepresentation -> {
                    // Both fee representations share one state, and hasError is passed both to the
                    // wrapped text state and to the wrapper.
                    ProSellersFeesQuestionState(
                        textQuestionState = TextQuestionStateMapper.toTextQuestionState(
                            answer = answer,
                            formError = formError,
                            questionDefinition = questionDefinition,
                            hasError = hasError,
                        ),
                        hasError = hasError,
                    )
                }
                is PhoneNumberRepresentation -> {
                    // The safe cast turns any answer that is not a phone number, including
                    // NotAnsweredYet, into null. The field then falls back to an empty number and
                    // to the default country calling code as text, so it starts with the default
                    // prefix filled in.
                    val phoneNumberAnswer = answer as? FormAnswer.PhoneNumberAnswer
                    PhoneNumberQuestionState(
                        textQuestionState = TextQuestionStateMapper.toTextQuestionState(
                            answer = answer,
                            formError = formError,
                            questionDefinition = questionDefinition,
                            hasError = hasError,
                        ),
                        phoneNumber = phoneNumberAnswer?.phoneNumber ?: "",
                        areaCode = phoneNumberAnswer?.areaCode ?: DefaultPhoneCountry.callingCode.toString(),
                        hasError = hasError,
                    )
                }
                is TextRepresentation -> {
                    // Plain text questions use the text state directly, without a wrapper.
                    TextQuestionStateMapper.toTextQuestionState(
                        answer = answer,
                        formError = formError,
                        questionDefinition = questionDefinition,
                        hasError = hasError,
                    )
                }
                // The default representation only works for boolean questions; the answer type
                // declared in the definition decides whether a state is built or the build fails.
                DefaultRepresentation -> {
                    // requireNotNull throws IllegalArgumentException when the definition carries
                    // no answer modelization, which stops the whole build.
                    val answerModelization = requireNotNull(questionDefinition.answerModelization)
                    when (val answerType = answerModelization.type) {
                        is DefaultAnswer -> {
                            // The checked state comes first from the user's boolean answer, then
                            // from the definition's default, then false. toBooleanStrictOrNull
                            // accepts only exactly "true" or "false", so a default of "TRUE" or
                            // "yes" becomes null and the box starts unchecked.
                            val isChecked = (answer as? FormAnswer.BooleanAnswer)?.answer
                                ?: answerType.defaultValue?.toBooleanStrictOrNull()
                                ?: false
                            BooleanQuestionState(
                                questionIdentifier = questionDefinition.identifier.toModelIdentifier(),
                                decoration = questionDefinition.decoration.toAdModel(isPro = false),
                                answer = BooleanAnswerState(isChecked),
                                formError = formError?.toUiItem(),
                                hasError = hasError,
                            )
                        }

                        is ChoicesFromRules,
                        NoAnswer,
                        SingleAnswer,
                        MultipleChoicesAnswer,
                        -> {
                            // Any answer type other than DefaultAnswer under this representation
                            // stops the mapping with the answer's text and the definition
                            // attached.
                            throw QuestionStateMapperException.InvalidAnswer(
                                answer.toString(),
                                questionDefinition,
                            )
                        }
                    }
                }
                // An uploaded file fills the name and uses the file's url as fileId. An unanswered
                // question yields two empty strings, and any other answer kind throws
                // InvalidAnswer.
                ButtonFileUploadRepresentation -> {
                    ProWelrorenIndexFileQuestionState(
                        questionIdentifier = questionDefinition.identifier.toModelIdentifier(),
                        decoration = questionDefinition.decoration.toAdModel(isPro = false),
                        fileAnswer = when (answer) {
                            is FormAnswer.FileAnswer -> FileAnswerState(
                                fileName = answer.answer.fileName,
                                fileId = answer.answer.url,
                            )
                            is FormAnswer.NotAnsweredYet -> FileAnswerState(
                                fileName = "",
                                fileId = "",
                            )
                            else -> throw QuestionStateMapperException.InvalidAnswer(
                                answer.toString(),
                                questionDefinition,
                            )
                        },
                        formError = formError?.toUiItem(),
                        hasError = hasError,
                    )
                }

                // The error is shown only when this question holds the form's single error slot.
                // Its text comes from the mandatory rule and is null when the definition has no
                // static rules or no mandatory rule.
                ProShippingErrorRepresentation -> ProShippingErrorState(
                    showError = hasError,
                    errorMessage = questionDefinition.staticRules?.mandatoryRule?.mandatoryErrorMessage,
                )

                // Keeps the decoration and the error so the UI can show text and an error message
                // with no input control.
                LabelOnlyRepresentation -> LabelOnlyQuestionState(
                    questionIdentifier = questionDefinition.identifier.toModelIdentifier(),
                    decoration = questionDefinition.decoration.toAdModel(isPro = false),
                    formError = formError?.toUiItem(),
                    hasError = hasError,
                )

                is SelectCellsRepresentation -> when (visualRepresentation) {
                    // The five select-cell variants and the radio branch share the same steps and
                    // differ only in the state class they build. A missing map entry and an empty
                    // choice list both end in the Empty exception: takeIf turns an empty list into
                    // null, the inner let then returns null, and the outer elvis throws.
                    SelectCellsDefaultRepresentation -> {
                        choices[questionDefinition.identifier]?.let { currentChoices ->
                            val choiceItems = currentChoices
                                .map {
                                    // Only SimpleAnswerChoice can be shown; any other choice kind
                                    // throws InvalidChoice and stops the whole build.
                                    if (it is SimpleAnswerChoice) {
                                        // Selection is a plain id comparison against
                                        // singleAnswerOrNull, so only choices whose id equals that
                                        // value are marked. The choice's own isSelected flag is
                                        // not read here, unlike the multi-select branch.
                                        ChoiceItemState(
                                            label = it.label,
                                            choiceId = it.choiceId,
                                            isSelected = it.choiceId == answer.singleAnswerOrNull(),
                                            helperTextState = it.helperText?.toTextBlock(),
                                        )
                                    } else {
                                        throw QuestionStateMapperException.InvalidChoice(questionDefinition)
                                    }
                                }
                                .takeIf { it.isNotEmpty() }

                            // Only a single answer or no answer is accepted for a single-choice
                            // question; a list, boolean or file answer throws InvalidAnswer.
                            choiceItems?.let {
                                SelectCellsDefaultQuestionState(
                                    questionIdentifier = questionDefinition.identifier
                                        .toModelIdentifier(),
                                    decoration = questionDefinition.decoration.toAdModel(isPro = false),
                                    answer = when (answer) {
                                        is FormAnswer.NotAnsweredYet,
                                        is FormAnswer.SingleAnswer,
                                        -> SingleChoiceAnswerState(choiceItems.toImmutableList())

                                        else -> throw QuestionStateMapperException.InvalidAnswer(
                                            answer.toString(),
                                            questionDefinition,
                                        )
                                    },
                                    formError = formError?.toUiItem(),
                                    hasError = hasError,
                                )
                            }
                        } ?: throw QuestionStateMapperException.Empty(
                            "is visible but has no choices",
                            questionDefinition,
                        )
                    }

                    // Same steps and failure rules as the default select cells, producing the
                    // energy rate state.
                    SelectCellsEnergyRateRepresentation -> {
                        choices[questionDefinition.identifier]?.let { currentChoices ->
                            val choiceItems = currentChoices
                                .map {
                                    if (it is SimpleAnswerChoice) {
                                        ChoiceItemState(
                                            label = it.label,
                                            choiceId = it.choiceId,
                                            isSelected = it.choiceId == answer.singleAnswerOrNull(),
                                            helperTextState = it.helperText?.toTextBlock(),
                                        )
                                    } else {
                                        throw QuestionStateMapperException.InvalidChoice(questionDefinition)
                                    }
                                }
                                .takeIf { it.isNotEmpty() }

                            choiceItems?.let {
                                SelectCellsEnergyRateQuestionState(
                                    questionIdentifier = questionDefinition.identifier
                                        .toModelIdentifier(),
                                    decoration = questionDefinition.decoration.toAdModel(isPro = false),
                                    answer = when (answer) {
                                        is FormAnswer.NotAnsweredYet,
                                        is FormAnswer.SingleAnswer,
                                        -> SingleChoiceAnswerState(choiceItems.toImmutableList())

                                        else -> throw QuestionStateMapperException.InvalidAnswer(
                                            answer.toString(),
                                            questionDefinition,
                                        )
                                    },
                                    formError = formError?.toUiItem(),
                                    hasError = hasError,
                                )
                            }
                        } ?: throw QuestionStateMapperException.Empty(
                            "is visible but has no choices",
                            questionDefinition,
                        )
                    }

                    // Same steps and failure rules as the default select cells, producing the
                    // greenhouse gas state.
                    SelectCellsGreenhouseGasRepresentation -> {
                        choices[questionDefinition.identifier]?.let { currentChoices ->
                            val choiceItems = currentChoices
                                .map {
                                    if (it is SimpleAnswerChoice) {
                                        ChoiceItemState(
                                            label = it.label,
                                            choiceId = it.choiceId,
                                            isSelected = it.choiceId == answer.singleAnswerOrNull(),
                                            helperTextState = it.helperText?.toTextBlock(),
                                        )
                                    } else {
                                        throw QuestionStateMapperException.InvalidChoice(questionDefinition)
                                    }
                                }
                                .takeIf { it.isNotEmpty() }

                            choiceItems?.let {
                                SelectCellsGreenhouseGasQuestionState(
                                    questionIdentifier = questionDefinition.identifier
                                        .toModelIdentifier(),
                                    decoration = questionDefinition.decoration.toAdModel(isPro = false),
                                    answer = when (answer) {
                                        is FormAnswer.NotAnsweredYet,
                                        is FormAnswer.SingleAnswer,
                                        -> SingleChoiceAnswerState(choiceItems.toImmutableList())

                                        else -> throw QuestionStateMapperException.InvalidAnswer(
                                            answer.toString(),
                                            questionDefinition,
                                        )
                                    },
                                    formError = formError?.toUiItem(),
                                    hasError = hasError,
                                )
                            }
                        } ?: throw QuestionStateMapperException.Empty(
                            "is visible but has no choices",
                            questionDefinition,
                        )
                    }

                    // Same steps and failure rules as the default select cells, producing the
                    // Crit'Air state.
                    SelectCellsCritAirRepresentation -> {
                        choices[questionDefinition.identifier]?.let { currentChoices ->
                            val choiceItems = currentChoices
                                .map {
                                    if (it is SimpleAnswerChoice) {
                                        ChoiceItemState(
                                            label = it.label,
                                            choiceId = it.choiceId,
                                            isSelected = it.choiceId == answer.singleAnswerOrNull(),
                                            helperTextState = it.helperText?.toTextBlock(),
                                        )
                                    } else {
                                        throw QuestionStateMapperException.InvalidChoice(questionDefinition)
                                    }
                                }
                                .takeIf { it.isNotEmpty() }

                            choiceItems?.let {
                                SelectCellsCritAirQuestionState(
                                    questionIdentifier = questionDefinition.identifier
                                        .toModelIdentifier(),
                                    decoration = questionDefinition.decoration.toAdModel(isPro = false),
                                    answer = when (answer) {
                                        is FormAnswer.NotAnsweredYet,
                                        is FormAnswer.SingleAnswer,
                                        -> SingleChoiceAnswerState(choiceItems.toImmutableList())

                                        else -> throw QuestionStateMapperException.InvalidAnswer(
                                            answer.toString(),
                                            questionDefinition,
                                        )
                                    },
                                    formError = formError?.toUiItem(),
                                    hasError = hasError,
                                )
                            }
                        } ?: throw QuestionStateMapperException.Empty(
                            "is visible but has no choices",
                            questionDefinition,
                        )
                    }

                    // Same steps and failure rules as the default select cells, producing the
                    // state that shows icons.
                    SelectCellsWithIconRepresentation -> {
                        choices[questionDefinition.identifier]?.let { currentChoices ->
                            val choiceItems = currentChoices
                                .map {
                                    if (it is SimpleAnswerChoice) {
                                        ChoiceItemState(
                                            label = it.label,
                                            choiceId = it.choiceId,
                                            isSelected = it.choiceId == answer.singleAnswerOrNull(),
                                            helperTextState = it.helperText?.toTextBlock(),
                                        )
                                    } else {
                                        throw QuestionStateMapperException.InvalidChoice(questionDefinition)
                                    }
                                }
                                .takeIf { it.isNotEmpty() }

                            choiceItems?.let {
                                // The lambda passed as onItemClick returns this definition's
                                // identifier, so a click can be traced back to the question.
                                SelectCellsWithIconQuestionState(
                                    questionIdentifier = questionDefinition.identifier
                                        .toModelIdentifier(),
                                    decoration = questionDefinition.decoration.toAdModel(isPro = false),
                                    onItemClick = { questionDefinition.identifier },
                                    answer = when (answer) {
                                        is FormAnswer.NotAnsweredYet,
                                        is FormAnswer.SingleAnswer,
                                        -> SingleChoiceAnswerState(choiceItems.toImmutableList())

                                        else -> throw QuestionStateMapperException.InvalidAnswer(
                                            answer.toString(),
                                            questionDefinition,
                                        )
                                    },
                                    formError = formError?.toUiItem(),
                                    hasError = hasError,
                                )
                            }
                        } ?: throw QuestionStateMapperException.Empty(
                            "is visible but has no choices",
                            questionDefinition,
                        )
                    }
                }

                // Both single-select variants are built entirely by ChoiceQuestionStateMapper,
                // which receives the whole choices map rather than only this question's entry.
                SingleSelectDefaultRepresentation,
                SingleSelectVehicleFinitionRepresentation,
                -> {
                    ChoiceQuestionStateMapper.toChoiceQuestionState(
                        answer = answer,
                        formError = formError,
                        questionDefinition = questionDefinition,
                        choices = choices,
                        hasError = hasError,
                    )
                }

                // Radio buttons follow the select-cell steps. Missing or empty choices throw
                // Empty, non-simple choices throw InvalidChoice, and only a single answer or no
                // answer is accepted.
                RadioRepresentation -> {
                    choices[questionDefinition.identifier]?.let { currentChoices ->
                        val choiceItems = currentChoices
                            .map {
                                if (it is SimpleAnswerChoice) {
                                    ChoiceItemState(
                                        label = it.label,
                                        choiceId = it.choiceId,
                                        isSelected = it.choiceId == answer.singleAnswerOrNull(),
                                        helperTextState = it.helperText?.toTextBlock(),
                                    )
                                } else {
                                    throw QuestionStateMapperException.InvalidChoice(questionDefinition)
                                }
                            }
                            .takeIf { it.isNotEmpty() }

                        choiceItems?.let {
                            RadioQuestionState(
                                questionIdentifier = questionDefinition.identifier
                                    .toModelIdentifier(),
                                decoration = questionDefinition.decoration.toAdModel(isPro = false),
                                answer = when (answer) {
                                    is FormAnswer.NotAnsweredYet,
                                    is FormAnswer.SingleAnswer,
                                    -> SingleChoiceAnswerState(choiceItems.toImmutableList())

                                    else -> throw QuestionStateMapperException.InvalidAnswer(
                                        answer.toString(),
                                        questionDefinition,
                                    )
                                },
                                formError = formError?.toUiItem(),
                                hasError = hasError,
                            )
                        }
                    } ?: throw QuestionStateMapperException.Empty(
                        "is visible but has no choices",
                        questionDefinition,
                    )
                }

                // With a string list answer, a choice is selected when its id is in that list. For
                // any other answer, including NotAnsweredYet, the choice's own isSelected value is
                // used. Example: answers ["a"] select only choice a even if choice b is
                // preselected, whereas no answer keeps b selected.
                MultiSelectRepresentation -> {
                    choices[questionDefinition.identifier]?.let { currentChoices ->
                        val choiceItems = currentChoices
                            .map {
                                // Every choice is checked before any item is built, so a single
                                // choice that is not a SimpleAnswerChoice throws InvalidChoice for
                                // the whole question.
                                it as? SimpleAnswerChoice?
                                    ?: throw QuestionStateMapperException.InvalidChoice(
                                        questionDefinition,
                                    )
                            }
                            .map { choice ->
                                ChoiceItemState(
                                    label = choice.label,
                                    choiceId = choice.choiceId,
                                    isSelected = (answer as? FormAnswer.StringListAnswer)
                                        ?.answers
                                        ?.contains(choice.choiceId)
                                        ?: choice.isSelected,
                                    helperTextState = choice.helperText?.toTextBlock(),
                                )
                            }
                            .takeIf { it.isNotEmpty() }

                        // Accepts only no answer or a string list answer, and the selected items
                        // are still wrapped in SingleChoiceAnswerState.
                        choiceItems?.let {
                            MultipleSelectQuestionState(
                                questionIdentifier = questionDefinition.identifier
                                    .toModelIdentifier(),
                                decoration = questionDefinition.decoration.toAdModel(isPro = false),
                                answer = when (answer) {
                                    is FormAnswer.NotAnsweredYet,
                                    is FormAnswer.StringListAnswer,
                                    -> SingleChoiceAnswerState(choiceItems.toImmutableList())

                                    else -> throw QuestionStateMapperException.InvalidAnswer(
                                        answer.toString(),
                                        questionDefinition,
                                    )
                                },
                                formError = formError?.toUiItem(),
                                hasError = hasError,
                            )
                        }
                    } ?: throw QuestionStateMapperException.Empty(
                        "is visible but has no choices",
                        questionDefinition,
                    )
                }

                // Toggles are built entirely by ToggleQuestionStateMapper.
                ToggleRepresentation -> {
                    ToggleQuestionStateMapper.toToggleQuestionState(
                        answer = answer,
                        formError = formError,
                        questionDefinition = questionDefinition,
                        hasError = hasError,
                    )
                }

                // Location reuses the toggle mapping and wraps its result in a
                // ToggleQuestionState, passing hasError again at the wrapper level.
                LocationRepresentation ->
                    ToggleQuestionStateMapper.toToggleQuestionState(
                        answer = answer,
                        formError = formError,
                        questionDefinition = questionDefinition,
                        hasError = hasError,
                    ).let {
                        ToggleQuestionState(
                            toggleQuestionState = it,
                            hasError = hasError,
                        )
                    }

                // These representations produce no state, so the question is left out of the list.
                // If it held the first error, it has already used the error slot.
                HiddenRepresentation, NoRepresentation, ShippingRepresentation -> null

                // Sections without per-question data map to shared state objects; the UI draws
                // them from the type alone.
                TermsOfServiceRepresentation -> TermsOfServiceState

                // Another shared state object with no fields taken from the definition or the
                // answer.
                AdvancedPaymentOnboardingRepresentation -> AdvancedPaymentOnboardingState

                // The generic banner needs a title, a body and a type from the decoration. Any of
                // them missing, or the banner itself missing, throws Null tagged "Banner" and
                // stops the build.
                BannerRepresentation -> BannerState(
                    title = with(questionDefinition.decoration) {
                        banner?.title
                            ?: throw QuestionStateMapperException.Null(
                                "Banner",
                                questionDefinition,
                            )
                    },
                    description = with(questionDefinition.decoration) {
                        banner?.body
                            ?: throw QuestionStateMapperException.Null(
                                "Banner",
                                questionDefinition,
                            )
                    },
                    bannerType = with(questionDefinition.decoration) {
                        banner?.type
                            ?: throw QuestionStateMapperException.Null(
                                "Banner",
                                questionDefinition,
                            )
                    },
                )

                // Same rules as the generic banner but tagged "Banner_Call_Tracking". The
                // decoration's badge is also passed through as is, with no null check.
                BannerWellaDorRepresentation -> BannerWellaDorState(
                    title = with(questionDefinition.decoration) {
                        banner?.title
                            ?: throw QuestionStateMapperException.Null(
                                "Banner_Call_Tracking",
                                questionDefinition,
                            )
                    },
                    wellaDorBadge = with(questionDefinition.decoration) {
                        badge
                    },
                    description = with(questionDefinition.decoration) {
                        banner?.body
                            ?: throw QuestionStateMapperException.Null(
                                "Banner_Call_Tracking",
                                questionDefinition,
                            )
                    },
                    bannerType = with(questionDefinition.decoration) {
                        banner?.type
                            ?: throw QuestionStateMapperException.Null(
                                "Banner_Call_Tracking",
                                questionDefinition,
                            )
                    },
                )

                // The AI description notice has three outcomes. With no AI answer, or with one
                // whose requestId is empty, the label resource is shown. A deleted answer with a
                // request id yields no state, and a live answer yields a state with no message.
                // The emptiness test runs first, so an answer with an empty requestId shows the
                // label even when it is marked deleted.
                BannerAiDescriptionRepresentation -> when (val aiDescriptionAnswer = answer as? FormAnswer.AiGeneratedDescriptionAnswer) {
                    null,
                    -> AiGeneratedDescriptionState(messageRes = R.string.deposit_description_ai_label_second_luv)
                    else -> if (aiDescriptionAnswer.requestId.isEmpty()) {
                        AiGeneratedDescriptionState(messageRes = R.string.deposit_description_ai_label_second_luv)
                    } else if (aiDescriptionAnswer.isDeleted) {
                        null
                    } else {
                        AiGeneratedDescriptionState(messageRes = null)
                    }
                }

                // Escrow, images and background removal sections map to fixed state objects that
                // take nothing from the definition.
                EscrowNoticeRepresentation -> EscrowNoticeState

                ImagesRepresentation -> ImagesState

                ImagesBackgroundRemovalRepresentation -> ImagesBackgroundRemovalState

                // The price recommendation maps to a fixed state object.
                DravoVelRepresentation -> PriceRecommendationState

                // The vehicle pro and private variants produce no state, so these questions are
                // left out of the list.
                DravoVelVehicleProRepresentation,
                DravoVelVehiclePrivateRepresentation,
                -> null

                // Every field is required and throws Null tagged "RealEstateBannerState" when
                // missing. The state's title comes from the banner body and its description from
                // the banner link.
                RealEstateBannerRepresentation -> RealEstateBannerState(
                    title = questionDefinition.decoration.banner?.body
                        ?: throw QuestionStateMapperException.Null(
                            "RealEstateBannerState",
                            questionDefinition,
                        ),
                    description = questionDefinition.decoration.banner?.link
                        ?: throw QuestionStateMapperException.Null(
                            "RealEstateBannerState",
                            questionDefinition,
                        ),
                    bannerType = questionDefinition.decoration.banner?.type
                        ?: throw QuestionStateMapperException.Null(
                            "RealEstateBannerState",
                            questionDefinition,
                        ),
                )

                // The helper text is required and throws Null when absent. Its tertiary value is
                // cast to a list of strings and its primary value to a string, and either cast
                // throws when the value is null or of another type.
                RealEstateHelperTextWithLinkRepresentation -> {
                    val helperText = questionDefinition.decoration.helperText
                        ?: throw QuestionStateMapperException.Null(
                            "RealEstateTextWithHyperLinkState",
                            questionDefinition,
                        )
                    RealEstateTextWithHyperLinkState(
                        listsItem = helperText.tertiary as List<String>,
                        link = helperText.primary as String,
                    )
                }

                // Only the banner title is needed, used as the rent amount text; a missing banner
                // or title throws Null.
                RealEstateRentPriceBannerRepresentation -> RealEstateRentPriceBannerState(
                    rentPriceAmount = questionDefinition.decoration.banner?.title
                        ?: throw QuestionStateMapperException.Null(
                            "RealEstateRentPriceBannerState",
                            questionDefinition,
                        ),
                )

                // A null banner or title is passed through as a null title. Missing helper text or
                // a null tertiary value becomes an empty description list instead of an error.
                RealEstateRentSupplementBannerRepresentation -> RealEstateRentSupplementState(
                    title = questionDefinition.decoration.banner?.title,
                    descriptions = questionDefinition.decoration.helperText?.tertiary
                        as List<String>? ?: emptyList(),
                )

                // A missing banner or body gives an empty title list instead of an error.
                RealEstateEnergyBannerRepresentation -> RealEstateEnergyBannerState(
                    titles = questionDefinition.decoration.banner?.body ?: emptyList(),
                )

                // The fees banner is shown only while its feature flag is enabled; with the flag
                // off the question is dropped from the list.
                RealEstateFeesBannerRepresentation -> {
                    if (!ReBsShowFeesBannerInDepositFlag.isEnabled) {
                        null
                    } else {
                        RealEstateFeesBannerState
                    }
                }
                // The price recommendation banner is shown only while its feature flag is enabled;
                // otherwise the question is dropped.
                RealEstateDravoVelBannerRepresentation -> {
                    if (!ReBsShowPriceRecommendationBannerInDepositFlag.isEnabled) {
                        null
                    } else {
                        RealEstatePriceRecommendationBannerState
                    }
                }

                // The GDPR notice for pro sellers is a fixed state object.
                ProGdprRepresentation -> ProGdprState

                // The weight selector reuses the choice mapping with the full choices map. The
                // resulting state is passed as toggleQuestionState, with hasError repeated on the
                // wrapper.
                ProShippingWeightSelectRepresentation -> ProShippingWeightQuestionState(
                    toggleQuestionState = ChoiceQuestionStateMapper.toChoiceQuestionState(
                        answer = answer,
                        formError = formError,
                        questionDefinition = questionDefinition,
                        choices = choices,
                        hasError = hasError,
                    ),
                    hasError = hasError,
                )

                // A boolean answer sets the toggle, no answer leaves it off, and any other answer
                // throws InvalidAnswer. In this branch the exception is built with a null
                // definition, so it carries only the answer text.
                ProSecurePaymentToggleRepresentation -> {
                    ProSecurePaymentToggleState(
                        isChecked = when (answer) {
                            is FormAnswer.BooleanAnswer -> answer.answer
                            is FormAnswer.NotAnsweredYet -> false
                            else -> throw QuestionStateMapperException.InvalidAnswer(
                                answer.toString(),
                                questionDefinition = null,
                            )
                        },
                        hasError = hasError,
                    )
                }

                // The secure payment notices and the vehicle payment and history sections map to
                // fixed state objects.
                ProSecurePaymentEnabledRepresentation -> ProSecurePaymentEnabledState

                ProSecurePaymentDisabledRepresentation -> ProSecurePaymentDisabledState

                VehicleP2PSecuredPaymentRepresentation -> VehicleP2PSecuredPaymentState

                VehicleDisplayHistoryReportRepresentation -> VehicleHistoryReportDisplayState

                else -> {
                    // An unrecognised representation does not throw. It is logged at error level
                    // with an InvalidQuestion exception naming the representation, rendered
                    // through asLog inside the log message, and the question is then dropped so
                    // the build continues.
                    logcat("QuestionStateMapper", LogPriority.ERROR) {
                        QuestionStateMapperException.InvalidQuestion(
                            "invalid question - '${questionDefinition.decoration.visualRepresentation}'",
                            questionDefinition = questionDefinition,
                        ).asLog()
                    }
                    null
                }
            }

            // Null results are dropped here, which keeps hidden, flag-disabled, deleted-AI and
            // unknown questions out of the output.
            questionState?.let { questionStates.add(it) }
        }

        return questionStates
    }

    /**
     * Builds a choice state that also carries the answer option id. Selection is an OR of the
     * caller's flag and the choice's own flag, so a choice preselected in the definition stays
     * selected: toChoice(false) on a preselected choice gives true. It is a member extension of
     * this object, so it can only be called where QuestionStateMapper is available as a receiver.
     */
    fun SimpleAnswerChoice.toChoice(isSelected: Boolean) = ChoiceWithAoIdState(
        label = label,
        choiceId = choiceId,
        isSelected = isSelected || this.isSelected,
        helperTextState = helperText?.toTextBlock(),
        answerOptionId = answerOptionId,
    )
}
