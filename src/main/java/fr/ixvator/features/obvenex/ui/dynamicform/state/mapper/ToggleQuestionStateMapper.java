/*
 * Builds the toggle state for a question whose definition must carry an answer modelization. A
 * MultipleChoicesAnswer becomes a ToggleChoiceAnswerState built from its simple choices. Its
 * selected flag and toggled id come from F_2.Z of the mapped list, and its other id comes from
 * F_2.P. A SingleAnswer becomes a BooleanAnswerState resolved from the stored answer, then from
 * the definition's default, then false. The remaining modelization kinds throw InvalidAnswer with
 * a fixed tag. Identifier, decoration and error are mapped the same way on both paths.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper;

import Df0.z_2;

import Rd0.x_2;

import app.ui.support.AnswerBase;

import fr.ixvator.domains.obvenex.models.definition.AnswerChoice;
import app.alerts.AnswerModelization;
import app.alerts.ChoicesFromRules;
import app.alerts.DefaultAnswer;
import app.alerts.MultipleChoicesAnswer;
import app.alerts.NoAnswer;
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition;
import app.alerts.SimpleAnswerChoice;
import app.alerts.SingleAnswer;

import errors.FormError;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;
import fr.ixvator.domains.obvenex.models.form.FormAnswerExtensions;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import app.ui4.DepositScreenComposables;
import fr.ixvator.features.obvenex.ui.dynamicform.state.FormErrorState;
import app.ui4.ListingMappers;
import app.ui4.ScreenComposables2;

import states.BooleanAnswerState;
import app.deposit.state.ChoiceAnswerState;
import app.deposit.state.ChoiceItemState;
import app.deposit.state.QuestionDecorationState;
import app.deposit.state.QuestionIdentifierState;
import app.deposit.state.ToggleChoiceAnswerState;
import states.ToggleQuestionState;

import app.feed.ServiceHolder;

public abstract class ToggleQuestionStateMapper {
    public static ToggleQuestionState toModel(FormAnswer answer, FormError error, QuestionDefinition definition, boolean wasPreviouslyFocused) {
        AnswerModelization answerModelization = definition.answerModelization;
        // Checked before any mapping, so a definition without a modelization never yields a state.
        if (answerModelization == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        AnswerBase answer2 = answerModelization.answer;
        boolean multipleChoices = answer2 instanceof MultipleChoicesAnswer;
        FormErrorState noErrorState = null;
        ChoiceAnswerState booleanAnswerState;
        if (multipleChoices) {
            ArrayList choices = ((MultipleChoicesAnswer) answer2).choices;
            ArrayList choiceStates = new ArrayList<>(x_2.o(choices, 10));
            for (AnswerChoice next : (ArrayList<AnswerChoice>) choices) {
                // A single non-simple choice aborts the whole mapping with InvalidChoice.
                if (!(next instanceof SimpleAnswerChoice)) {
                    throw new QuestionStateMapperException.InvalidChoice(definition);
                }
                String answeredChoiceId = FormAnswerExtensions.singleAnswerOrNull(answer);
                SimpleAnswerChoice simpleAnswerChoice;
                String choiceId;
                ServiceHolder helperText;
                // A choice counts as selected when its id equals the stored single answer or when
                // the definition marks it selected. An unanswered question therefore keeps the
                // definition's preselection.
                choiceStates.add(new ChoiceItemState(choiceId = (simpleAnswerChoice = (SimpleAnswerChoice) next).choiceId, simpleAnswerChoice.label, choiceId.equals(answeredChoiceId) || simpleAnswerChoice.selected,
                        (helperText = simpleAnswerChoice.helperText) != null ? ListingMappers.toHelperText(helperText) : null));
            }
            // Turning an empty list into null sends zero choices to
            // QuestionStateMapperException.Empty.
            if (choiceStates.isEmpty()) {
                choiceStates = null;
            }
            if (choiceStates == null) {
                throw new QuestionStateMapperException.Empty("is visible but has no choices", definition);
            }
            // The selected flag and the toggled id both come from the same element, F_2.Z of the
            // list, so they always describe one choice.
            boolean toggledSelected = ((ChoiceItemState) Rd0.F_2.Z(choiceStates)).selected;
            String otherChoiceId = ((ChoiceItemState) Rd0.F_2.P(choiceStates)).choiceId;
            String toggledChoiceId = ((ChoiceItemState) Rd0.F_2.Z(choiceStates)).choiceId;
            booleanAnswerState = new ToggleChoiceAnswerState(toggledSelected, toggledChoiceId, otherChoiceId);
        } else {
            if (!(answer2 instanceof SingleAnswer)) {
                // Each of these kinds gets its own tag, for example DefaultAnswer gives
                // "NoChoiceAvailable". An unlisted kind throws NoWhenBranchMatchedException.
                if (answer2.equals(DefaultAnswer.INSTANCE)) {
                    throw new QuestionStateMapperException.InvalidAnswer("NoChoiceAvailable", definition);
                }
                if (answer2.equals(ChoicesFromRules.INSTANCE)) {
                    throw new QuestionStateMapperException.InvalidAnswer("ToBeAnswered", definition);
                }
                if (answer2.equals(NoAnswer.INSTANCE)) {
                    throw new QuestionStateMapperException.InvalidAnswer("InvalidAnswer", definition);
                }
                throw new NoWhenBranchMatchedException();
            }
            String answeredValue = FormAnswerExtensions.singleAnswerOrNull(answer);
            Boolean parsedAnswer;
            // Tries z_2.g0 on the single answer text first. When there is no text or the result is
            // null, a BooleanAnswer's value is used, and otherwise parsedAnswer stays null.
            if (answeredValue == null || (parsedAnswer = z_2.g0(answeredValue)) == null) {
                FormAnswer.BooleanAnswer booleanAnswer;
                if (answer instanceof FormAnswer.BooleanAnswer) {
                    booleanAnswer = (FormAnswer.BooleanAnswer) answer;
                } else {
                    booleanAnswer = null;
                }
                if (booleanAnswer != null) {
                    parsedAnswer = booleanAnswer.getAnswer();
                } else {
                    parsedAnswer = null;
                }
            }
            boolean booleanValue;
            if (parsedAnswer != null) {
                booleanValue = parsedAnswer;
            } else {
                String defaultAnswerValue = ((SingleAnswer) answer2).defaultAnswerValue;
                Boolean parsedDefault;
                if (defaultAnswerValue != null) {
                    parsedDefault = z_2.g0(defaultAnswerValue);
                } else {
                    parsedDefault = null;
                }
                // With no usable answer and a null or unusable defaultAnswerValue, the toggle
                // value is false.
                booleanValue = parsedDefault != null ? parsedDefault.booleanValue() : false;
            }
            booleanAnswerState = new BooleanAnswerState(booleanValue);
        }
        QuestionIdentifierState modelIdentifier = DepositScreenComposables.toModelIdentifier(definition.identifier);
        QuestionDecorationState adModel = ListingMappers.toAdModel(definition.decoration, false);
        // noErrorState is always null, so a missing error gives a null error state, as in the
        // other mappers.
        FormErrorState errorState = error != null ? ScreenComposables2.toUiItem(error) : noErrorState;
        return new ToggleQuestionState(modelIdentifier, adModel, booleanAnswerState, errorState, wasPreviouslyFocused);
    }
}
