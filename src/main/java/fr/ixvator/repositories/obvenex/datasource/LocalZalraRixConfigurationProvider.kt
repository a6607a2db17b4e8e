/*
 * Builds contact-form definitions in code as DynamicFormResponse entities, one for escrow and one
 * for the wallet form. Each configuration has a single CONTACT navigation step whose question ids
 * list the same items, in the same order, as its question definitions. The name questions share
 * one shape: a mandatory string text field capped at MAX_NAME_LENGTH and checked by NAME_REGEX,
 * with its label and error messages read from ExtraFieldStringProvider. Notice items are static
 * views with no answer type and no rules. The object keeps no state, so each call constructs new
 * response objects.
 */
package fr.ixvator.repositories.obvenex.datasource

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.usecases.contact.ExtraFieldStringProvider
import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerModelizationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.AnswerRepresentationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CodecTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.ItemTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerTypeResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionsResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionSingleAnswerResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleMandatoryResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionStaticRuleRegexResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.StaticRulesResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.VisualRepresentationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.NavigationResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepIdResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.StepResponse

internal object LocalZalraRixConfigurationProvider {

    /**
     * Used both as the text field's maxLength and as the upper bound inside NAME_REGEX, so
     * changing it moves both limits together.
     */
    const val MAX_NAME_LENGTH = 50

    // Names of 2 to MAX_NAME_LENGTH characters, without leading whitespace, digits or most punctuation
    const val NAME_REGEX =
        """^(?!\s)[^?!/|\[\]{}()+=~`#${'$'}€%^&*.;:@"<>\d]{2,$MAX_NAME_LENGTH}${'$'}"""

    /**
     * Calls escrowQuestionProvider.get() twice, once for the step ids and once for the
     * definitions, so the two lists stay aligned only if the provider returns the same list on
     * every call.
     */
    fun getEscrowConfiguration(
        extraFieldStringProvider: ExtraFieldStringProvider,
        escrowQuestionProvider: DynamicFormEscrowQuestionProvider
    ) = DynamicFormResponse(
        navigation = NavigationResponse(
            steps = listOf(
                StepResponse(
                    stepId = StepIdResponse.CONTACT,
                    questionIds = escrowQuestionProvider.get().map { it.uniqueIdentifier }
                )
            )
        ),
        questionDefinitions = QuestionDefinitionsResponse(
            questions = escrowQuestionProvider.get().map {
                // Identifiers are compared by equality against the known QuestionIdentifierValues
                // entries; any other identifier makes error() throw IllegalStateException while
                // the form is being built.
                when (it) {
                    // Notice entries ignore the passed identifier and build their definition from
                    // the fixed enum entry.
                    QuestionIdentifierValues.ESCROW_NOTICE.questionIdentifier -> escrowDescription()
                    QuestionIdentifierValues.ESCROW_NOTICE_KA.questionIdentifier -> escrowKADescription()
                    // Name questions reuse the incoming identifier, so its uniqueIdentifier and
                    // associatedKey become the item id and answer key.
                    QuestionIdentifierValues.ESCROW_LAST_NAME.questionIdentifier -> lastNameQuestion(
                        it,
                        extraFieldStringProvider
                    )
                    QuestionIdentifierValues.ESCROW_FIRST_NAME.questionIdentifier -> firstnameQuestion(
                        it,
                        extraFieldStringProvider
                    )
                    else -> error("Unknown question identifier: $it")
                }
            }
        )
    )

    /**
     * Builds a two-question contact form, last name then first name, with identifiers fixed to the
     * wallet entries instead of coming from a provider.
     */
    fun getRalroNoConfiguration(
        extraFieldStringProvider: ExtraFieldStringProvider
    ): DynamicFormResponse {
        val lastNameValues = QuestionIdentifierValues.VEHICLE_WALLET_LAST_NAME
        val firstNameValues = QuestionIdentifierValues.VEHICLE_WALLET_FIRST_NAME
        // Step ids are taken from the same two entries used for the definitions below, which keeps
        // the step order and the definition order identical.
        val questionIds = listOf(
            lastNameValues.questionIdentifier.uniqueIdentifier,
            firstNameValues.questionIdentifier.uniqueIdentifier
        )
        // The definitions argument is passed by position, so it relies on question definitions
        // being the second parameter of DynamicFormResponse.
        return DynamicFormResponse(
            navigation = NavigationResponse.Companion(
                steps = listOf(
                    StepResponse.Companion(
                        stepId = StepIdResponse.CONTACT,
                        questionIds = questionIds
                    )
                )
            ),
            QuestionDefinitionsResponse.Companion(
                questions = listOf(
                    lastNameQuestion(lastNameValues.questionIdentifier, extraFieldStringProvider),
                    firstnameQuestion(firstNameValues.questionIdentifier, extraFieldStringProvider)
                )
            )
        )
    }

    /**
     * Defines a required single string answer stored under the identifier's associatedKey with no
     * codec, shown as a text field. An empty answer raises the mandatory message and a value
     * failing NAME_REGEX raises the validation message, both taken from the first-name strings.
     */
    fun firstnameQuestion(
        question: QuestionIdentifier,
        extraFieldStringProvider: ExtraFieldStringProvider
    ): QuestionDefinitionResponse = QuestionDefinitionResponse(
        itemId = question.uniqueIdentifier,
        itemType = ItemTypeResponse.ITEM_TYPE_QUESTION,
        answerModelization = AnswerModelizationResponse(
            answerRepresentation = AnswerRepresentationResponse(
                key = question.associatedKey,
                codec = CodecTypeResponse.None
            ),
            singleAnswer = QuestionSingleAnswerResponse(
                type = QuestionAnswerTypeResponse.TYPE_STRING
            )
        ),
        decoration = DecorationResponse(
            visualRepresentation = VisualRepresentationResponse.TextFieldText,
            label = extraFieldStringProvider.firstNameLabel,
            maxLength = MAX_NAME_LENGTH,
        ),
        staticRules = StaticRulesResponse(
            mandatory = QuestionStaticRuleMandatoryResponse(
                errorMessage = extraFieldStringProvider.firstNameMandatoryErrorMessage
            ),
            regex = listOf(
                QuestionStaticRuleRegexResponse(
                    errorMessage = extraFieldStringProvider.firstNameValidationErrorMessage,
                    pattern = NAME_REGEX
                )
            )
        )
    )

    /**
     * Same definition as firstnameQuestion except that the label and both error messages come from
     * the last-name strings.
     */
    fun lastNameQuestion(
        question: QuestionIdentifier,
        extraFieldStringProvider: ExtraFieldStringProvider
    ): QuestionDefinitionResponse = QuestionDefinitionResponse(
        itemId = question.uniqueIdentifier,
        itemType = ItemTypeResponse.ITEM_TYPE_QUESTION,
        answerModelization = AnswerModelizationResponse(
            answerRepresentation = AnswerRepresentationResponse(
                key = question.associatedKey,
                codec = CodecTypeResponse.None
            ),
            singleAnswer = QuestionSingleAnswerResponse(
                type = QuestionAnswerTypeResponse.TYPE_STRING
            )
        ),
        decoration = DecorationResponse(
            visualRepresentation = VisualRepresentationResponse.TextFieldText,
            label = extraFieldStringProvider.lastNameLabel,
            maxLength = MAX_NAME_LENGTH,
        ),
        staticRules = StaticRulesResponse(
            mandatory = QuestionStaticRuleMandatoryResponse(
                errorMessage = extraFieldStringProvider.lastNameMandatoryErrorMessage
            ),
            regex = listOf(
                QuestionStaticRuleRegexResponse(
                    errorMessage = extraFieldStringProvider.lastNameValidationErrorMessage,
                    pattern = NAME_REGEX
                )
            )
        )
    )

    /**
     * A static view item: it has an answer key but no single answer type, no label and no static
     * rules, so it only carries the EscrowNotice visual.
     */
    fun escrowDescription() = QuestionDefinitionResponse(
        itemId = QuestionIdentifierValues.ESCROW_NOTICE.questionIdentifier.uniqueIdentifier,
        itemType = ItemTypeResponse.ITEM_TYPE_STATIC_VIEW,
        answerModelization = AnswerModelizationResponse(
            answerRepresentation = AnswerRepresentationResponse(
                key = QuestionIdentifierValues.ESCROW_NOTICE.questionIdentifier.associatedKey,
                codec = CodecTypeResponse.None
            )
        ),
        decoration = DecorationResponse(
            visualRepresentation = VisualRepresentationResponse.EscrowNotice
        )
    )

    /**
     * Same static view as escrowDescription but with the ESCROW_NOTICE_KA identifier and the
     * EscrowNoticeKA visual.
     */
    fun escrowKADescription() = QuestionDefinitionResponse(
        itemId = QuestionIdentifierValues.ESCROW_NOTICE_KA.questionIdentifier.uniqueIdentifier,
        itemType = ItemTypeResponse.ITEM_TYPE_STATIC_VIEW,
        answerModelization = AnswerModelizationResponse(
            answerRepresentation = AnswerRepresentationResponse(
                key = QuestionIdentifierValues.ESCROW_NOTICE_KA.questionIdentifier.associatedKey,
                codec = CodecTypeResponse.None
            )
        ),
        decoration = DecorationResponse(
            visualRepresentation = VisualRepresentationResponse.EscrowNoticeKA
        )
    )
}
