/*
 * Turns a SelectCells question, with its current answer, optional error and available choices,
 * into a QuestionState for the dynamic form. The top-level invoke dispatches on the visual
 * representation variant to one of five nested builders, each returning its own state subtype.
 * Each builder looks up the question's choices by identifier and converts each SimpleAnswerChoice
 * into a Choice, flagged selected when its id equals the current single answer. It throws when
 * choices are missing, empty or of another kind, and when the answer is neither NotAnsweredYet nor
 * SingleAnswer. The WithIcon builder also attaches a per-choice icon lookup.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper

import com.fenlelia.spark.icons.SparkIcon
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.apartment
import com.fenlelia.spark.icons.boxOutline
import com.fenlelia.spark.icons.ground
import com.fenlelia.spark.icons.house
import com.fenlelia.spark.icons.parking
import com.fenlelia.spark.icons.questionOutline
import fr.ixvator.domains.obvenex.models.definition.AnswerChoice
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.definition.VisualRepresentation
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.form.toSingleAnswer
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionAnswerState
import fr.ixvator.features.obvenex.ui.dynamicform.state.QuestionState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toFormErrorState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toHelperTextState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionDecorationState
import fr.ixvator.features.obvenex.ui.dynamicform.state.toQuestionIdentifierState
import kotlinx.collections.immutable.toImmutableList

/**
 * Stateless entry point; each call depends only on its arguments, so it can be invoked repeatedly
 * for every recomposition or form update without setup or call order.
 */
object QuestionStateSelectCellsMapper {

    /**
     * Maps a [VisualRepresentation.SelectCells] and other inputs to a [QuestionState].
     *
     * @param visualRepresentation The [VisualRepresentation.SelectCells] used to determine the specific UI type for this SelectCells question's State.
     * @param answer The current [FormAnswer] for this question.
     * @param error The optional [FormError] associated with this question.
     * @param questionDefinition The [QuestionDefinition] being mapped.
     * @param selectQuestionsChoices A map of available choices for SelectCells questions, keyed by [QuestionIdentifier].
     * @param isFocused Whether the question item is currently focused.
     * @return The mapped [QuestionState].
     * @throws [QuestionStateMapperException.Empty] if no choices are available.
     * @throws [QuestionStateMapperException.InvalidChoice] if a choice is not a SimpleAnswerChoice.
     * @throws [QuestionStateMapperException.InvalidAnswer] if the answer is not a SingleAnswer or NotAnsweredYet.
     */
    operator fun invoke(
        visualRepresentation: VisualRepresentation.SelectCells,
        answer: FormAnswer,
        error: FormError?,
        questionDefinition: QuestionDefinition,
        selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
        isFocused: Boolean
    ): QuestionState = when (visualRepresentation) {
        // Each branch forwards the same five arguments unchanged; the variant only decides which
        // state subtype comes back, and the when is exhaustive over the five SelectCells variants
        // listed here.
        VisualRepresentation.SelectCells.Default -> Default(
            answer,
            error,
            questionDefinition,
            selectQuestionsChoices,
            isFocused
        )

        // Same input handling as Default; only the returned state type differs, so the UI can
        // render CritAir cells differently.
        VisualRepresentation.SelectCells.CritAir -> CritAir(
            answer,
            error,
            questionDefinition,
            selectQuestionsChoices,
            isFocused
        )

        // Same input handling as Default, returning the EnergyRate state subtype.
        VisualRepresentation.SelectCells.EnergyRate -> EnergyRate(
            answer,
            error,
            questionDefinition,
            selectQuestionsChoices,
            isFocused
        )

        // Same input handling as Default, returning the GreenhouseGas state subtype.
        VisualRepresentation.SelectCells.GreenhouseGas -> GreenhouseGas(
            answer,
            error,
            questionDefinition,
            selectQuestionsChoices,
            isFocused
        )

        // Routes to the only builder that also supplies an icon provider alongside the choices.
        VisualRepresentation.SelectCells.WithIcon -> WithIcon(
            answer,
            error,
            questionDefinition,
            selectQuestionsChoices,
            isFocused
        )
    }

    /**
     * Builds the plain SelectCells state: validated choices, decoration, optional error and focus
     * flag.
     */
    object Default {
        /**
         * Throws Empty, InvalidChoice or InvalidAnswer instead of returning a partial state, so
         * callers must be ready to handle these exceptions.
         */
        operator fun invoke(
            answer: FormAnswer,
            error: FormError?,
            questionDefinition: QuestionDefinition,
            selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
            isFocused: Boolean
        ): QuestionState.QuestionItemState.SelectCellsDefaultQuestionState {
            // A missing map entry and an empty list both become null through takeIf and end in the
            // Empty exception. Any choice that is not a SimpleAnswerChoice aborts the whole
            // mapping with InvalidChoice, so one bad entry rejects the question. The choices are
            // built before the answer kind is checked, so these failures are raised before
            // InvalidAnswer is reached.
            val cellsChoices = selectQuestionsChoices[questionDefinition.identifier]
                .takeIf { !it.isNullOrEmpty() }
                ?.map { choice ->
                    when (choice) {
                        is AnswerChoice.SimpleAnswerChoice -> {
                            // Selection is decided per choice by comparing its id with the
                            // answer's single value. For example, choices "A" and "B" with a
                            // SingleAnswer resolving to "B" give selected false, then true.
                            QuestionAnswerState.SingleChoiceAnswerState.Choice(
                                choiceId = choice.choiceId,
                                label = choice.label,
                                selected = choice.choiceId == answer.toSingleAnswer(),
                                helperText = choice.helperText?.toHelperTextState()
                            )
                        }

                        else -> throw QuestionStateMapperException.InvalidChoice(
                            questionDefinition = questionDefinition,
                            invalidAnswer = "!SimpleAnswerChoice"
                        )
                    }
                }
                .takeIf { !it.isNullOrEmpty() }
                ?: throw QuestionStateMapperException.Empty(questionDefinition = questionDefinition)

            // NotAnsweredYet and SingleAnswer produce the same SingleChoiceAnswerState; the only
            // difference between them is already captured in the selected flags computed above.
            // Any other FormAnswer kind throws InvalidAnswer with the answer's toString for
            // diagnosis.
            return QuestionState.QuestionItemState.SelectCellsDefaultQuestionState(
                question = questionDefinition.identifier.toQuestionIdentifierState(),
                decoration = questionDefinition.decoration.toQuestionDecorationState(),
                answer = when (answer) {
                    is FormAnswer.NotAnsweredYet ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    is FormAnswer.SingleAnswer ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    else -> throw QuestionStateMapperException.InvalidAnswer(
                        questionDefinition = questionDefinition,
                        invalidAnswer = answer.toString()
                    )
                },
                error = error?.toFormErrorState(),
                isFocused = isFocused
            )
        }
    }

    /**
     * Builds the CritAir state with exactly the same validation and selection rules as Default.
     */
    object CritAir {
        /**
         * Has the same exceptions and argument handling as Default.invoke, so a change to choice
         * or answer rules there must be repeated here.
         */
        operator fun invoke(
            answer: FormAnswer,
            error: FormError?,
            questionDefinition: QuestionDefinition,
            selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
            isFocused: Boolean
        ): QuestionState.QuestionItemState.SelectCellsCritAirQuestionState {
            // Null or empty choice lists end in Empty, and a non-simple choice ends in
            // InvalidChoice, as in Default.
            val cellsChoices = selectQuestionsChoices[questionDefinition.identifier]
                .takeIf { !it.isNullOrEmpty() }
                ?.map { choice ->
                    when (choice) {
                        is AnswerChoice.SimpleAnswerChoice -> {
                            // Selected when the choice id equals the answer's single value,
                            // exactly as in Default.
                            QuestionAnswerState.SingleChoiceAnswerState.Choice(
                                choiceId = choice.choiceId,
                                label = choice.label,
                                selected = choice.choiceId == answer.toSingleAnswer(),
                                helperText = choice.helperText?.toHelperTextState()
                            )
                        }

                        else -> throw QuestionStateMapperException.InvalidChoice(
                            questionDefinition = questionDefinition,
                            invalidAnswer = "!SimpleAnswerChoice"
                        )
                    }
                }
                .takeIf { !it.isNullOrEmpty() }
                ?: throw QuestionStateMapperException.Empty(questionDefinition = questionDefinition)

            // Accepts only NotAnsweredYet or SingleAnswer, which map to the same choices list; any
            // other answer throws InvalidAnswer.
            return QuestionState.QuestionItemState.SelectCellsCritAirQuestionState(
                question = questionDefinition.identifier.toQuestionIdentifierState(),
                decoration = questionDefinition.decoration.toQuestionDecorationState(),
                answer = when (answer) {
                    is FormAnswer.NotAnsweredYet ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    is FormAnswer.SingleAnswer ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    else -> throw QuestionStateMapperException.InvalidAnswer(
                        questionDefinition = questionDefinition,
                        invalidAnswer = answer.toString()
                    )
                },
                error = error?.toFormErrorState(),
                isFocused = isFocused
            )
        }
    }

    /**
     * Builds the EnergyRate state; validation and selection logic match Default line for line.
     */
    object EnergyRate {
        /**
         * Keep in step with the other builders: the same three exceptions can escape from here.
         */
        operator fun invoke(
            answer: FormAnswer,
            error: FormError?,
            questionDefinition: QuestionDefinition,
            selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
            isFocused: Boolean
        ): QuestionState.QuestionItemState.SelectCellsEnergyRateQuestionState {
            // The Empty and InvalidChoice rules match Default's choice lookup.
            val cellsChoices = selectQuestionsChoices[questionDefinition.identifier]
                .takeIf { !it.isNullOrEmpty() }
                ?.map { choice ->
                    when (choice) {
                        is AnswerChoice.SimpleAnswerChoice -> {
                            // One Choice per simple choice, in the order of the source list, with
                            // helper text converted only when present.
                            QuestionAnswerState.SingleChoiceAnswerState.Choice(
                                choiceId = choice.choiceId,
                                label = choice.label,
                                selected = choice.choiceId == answer.toSingleAnswer(),
                                helperText = choice.helperText?.toHelperTextState()
                            )
                        }

                        else -> throw QuestionStateMapperException.InvalidChoice(
                            questionDefinition = questionDefinition,
                            invalidAnswer = "!SimpleAnswerChoice"
                        )
                    }
                }
                .takeIf { !it.isNullOrEmpty() }
                ?: throw QuestionStateMapperException.Empty(questionDefinition = questionDefinition)

            // The answer kind check and error conversion match Default; a null error stays null in
            // the state.
            return QuestionState.QuestionItemState.SelectCellsEnergyRateQuestionState(
                question = questionDefinition.identifier.toQuestionIdentifierState(),
                decoration = questionDefinition.decoration.toQuestionDecorationState(),
                answer = when (answer) {
                    is FormAnswer.NotAnsweredYet ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    is FormAnswer.SingleAnswer ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    else -> throw QuestionStateMapperException.InvalidAnswer(
                        questionDefinition = questionDefinition,
                        invalidAnswer = answer.toString()
                    )
                },
                error = error?.toFormErrorState(),
                isFocused = isFocused
            )
        }
    }

    /**
     * Builds the GreenhouseGas state with the same rules as Default.
     */
    object GreenhouseGas {
        /**
         * Same inputs, outputs and exceptions as the sibling builders, differing only in the
         * returned type.
         */
        operator fun invoke(
            answer: FormAnswer,
            error: FormError?,
            questionDefinition: QuestionDefinition,
            selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
            isFocused: Boolean
        ): QuestionState.QuestionItemState.SelectCellsGreenhouseGasQuestionState {
            // The lookup is keyed by questionDefinition.identifier, so choices registered under
            // another identifier are never seen and lead to Empty.
            val cellsChoices = selectQuestionsChoices[questionDefinition.identifier]
                .takeIf { !it.isNullOrEmpty() }
                ?.map { choice ->
                    when (choice) {
                        is AnswerChoice.SimpleAnswerChoice -> {
                            // The selected flag compares choice id with the single answer, as in
                            // Default.
                            QuestionAnswerState.SingleChoiceAnswerState.Choice(
                                choiceId = choice.choiceId,
                                label = choice.label,
                                selected = choice.choiceId == answer.toSingleAnswer(),
                                helperText = choice.helperText?.toHelperTextState()
                            )
                        }

                        else -> throw QuestionStateMapperException.InvalidChoice(
                            questionDefinition = questionDefinition,
                            invalidAnswer = "!SimpleAnswerChoice"
                        )
                    }
                }
                .takeIf { !it.isNullOrEmpty() }
                ?: throw QuestionStateMapperException.Empty(questionDefinition = questionDefinition)

            // Answers other than NotAnsweredYet or SingleAnswer throw InvalidAnswer after the
            // choices have been validated.
            return QuestionState.QuestionItemState.SelectCellsGreenhouseGasQuestionState(
                question = questionDefinition.identifier.toQuestionIdentifierState(),
                decoration = questionDefinition.decoration.toQuestionDecorationState(),
                answer = when (answer) {
                    is FormAnswer.NotAnsweredYet ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    is FormAnswer.SingleAnswer ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    else -> throw QuestionStateMapperException.InvalidAnswer(
                        questionDefinition = questionDefinition,
                        invalidAnswer = answer.toString()
                    )
                },
                error = error?.toFormErrorState(),
                isFocused = isFocused
            )
        }
    }

    /**
     * Builds the icon-bearing state; besides the shared choice and answer rules it supplies a
     * function that picks an icon for any choice.
     */
    object WithIcon {
        /**
         * Throws the same exceptions as Default; the icon provider itself never throws and always
         * yields an icon.
         */
        operator fun invoke(
            answer: FormAnswer,
            error: FormError?,
            questionDefinition: QuestionDefinition,
            selectQuestionsChoices: Map<QuestionIdentifier, List<AnswerChoice>>,
            isFocused: Boolean
        ): QuestionState.QuestionItemState.SelectCellsWithIconQuestionState {
            // Choice validation matches Default: missing, empty or non-simple choices throw before
            // any state is built.
            val cellsChoices = selectQuestionsChoices[questionDefinition.identifier]
                .takeIf { !it.isNullOrEmpty() }
                ?.map { choice ->
                    when (choice) {
                        is AnswerChoice.SimpleAnswerChoice -> {
                            // The selected flag compares choice id with the single answer, as in
                            // Default.
                            QuestionAnswerState.SingleChoiceAnswerState.Choice(
                                choiceId = choice.choiceId,
                                label = choice.label,
                                selected = choice.choiceId == answer.toSingleAnswer(),
                                helperText = choice.helperText?.toHelperTextState()
                            )
                        }

                        else -> throw QuestionStateMapperException.InvalidChoice(
                            questionDefinition = questionDefinition,
                            invalidAnswer = "!SimpleAnswerChoice"
                        )
                    }
                }
                .takeIf { !it.isNullOrEmpty() }
                ?: throw QuestionStateMapperException.Empty(questionDefinition = questionDefinition)

            // The iconProvider lambda captures this question's identifier, so every later call
            // pairs that identifier with whichever choice it is given instead of resolving icons
            // here.
            return QuestionState.QuestionItemState.SelectCellsWithIconQuestionState(
                question = questionDefinition.identifier.toQuestionIdentifierState(),
                decoration = questionDefinition.decoration.toQuestionDecorationState(),
                iconProvider = { choice ->
                    SelectCellsIconProvider(questionDefinition.identifier, choice)
                },
                answer = when (answer) {
                    is FormAnswer.NotAnsweredYet ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    is FormAnswer.SingleAnswer ->
                        QuestionAnswerState.SingleChoiceAnswerState(
                            choices = cellsChoices.toImmutableList()
                        )

                    else -> throw QuestionStateMapperException.InvalidAnswer(
                        questionDefinition = questionDefinition,
                        invalidAnswer = answer.toString()
                    )
                },
                error = error?.toFormErrorState(),
                isFocused = isFocused
            )

        }
    }

    /**
     * Pure lookup from question identifier and choice id to a drawable icon, with a guaranteed
     * fallback.
     */
    object SelectCellsIconProvider {

        // Real estate type choices get a dedicated icon; anything else falls back to the question icon.
        operator fun invoke(
            identifier: QuestionIdentifier?,
            choice: QuestionAnswerState.SingleChoiceAnswerState.Choice
        ): SparkIcon.DrawableRes {
            // Only the REAL_ESTATE_TYPE identifier gets dedicated icons; a null identifier never
            // equals it and therefore takes the fallback.
            return if (identifier == QuestionIdentifierValues.REAL_ESTATE_TYPE.questionIdentifier) {
                // Maps the choice ids "1" to "5" to house, apartment, ground, parking and
                // boxOutline. Any other id yields null, so "2" returns apartment while "9" falls
                // through to the default icon.
                when (choice.choiceId) {
                    "1" -> SparkIcons.house
                    "2" -> SparkIcons.apartment
                    "3" -> SparkIcons.ground
                    "4" -> SparkIcons.parking
                    "5" -> SparkIcons.boxOutline
                    else -> null
                }
            } else {
                // Both branches may produce null, and the elvis on the whole if expression turns
                // either into questionOutline, so a non-real-estate question always gets that
                // icon.
                null
            } ?: SparkIcons.questionOutline
        }
    }
}
