/*
 * Converts a stored form answer into the text shown by a text question, then wraps that text with
 * the question's identifier, decoration, error, answer type and visual representation in a
 * TextQuestionState. Strings are used as is and integers in decimal. Whole floats lose their
 * fraction, whole prices become units while other prices go through Price, phone numbers use their
 * full form, and string lists use F_2.R of the list. The answer type must come from a SingleAnswer
 * modelization; otherwise the mapper throws InvalidAnswer instead of building a state.
 */
package fr.ixvator.features.obvenex.ui.dynamicform.state.mapper;

import Rd0.F_2;

import app.ui.support.AnswerBase;

import app.alerts.AnswerModelization;
import app.alerts.AnswerType;
import app.alerts.Decoration;
import fr.ixvator.domains.obvenex.models.definition.QuestionDefinition;
import app.alerts.ScreenEvent;
import app.alerts.SingleAnswer;

import errors.FormError;

import fr.ixvator.core.Price;
import fr.ixvator.domains.obvenex.models.form.FormAnswer;

import app.ui4.DepositScreenComposables;
import fr.ixvator.features.obvenex.ui.dynamicform.state.FormErrorState;
import app.ui4.ListingMappers;
import app.ui4.ScreenComposables2;

import app.deposit.state.QuestionDecorationState;
import app.deposit.state.QuestionIdentifierState;
import app.deposit.state.StringAnswerState;
import app.deposit.state.TextQuestionState;

public abstract class TextQuestionStateMapper {
    public static TextQuestionState toModel(FormAnswer answer, FormError error, QuestionDefinition definition, boolean wasPreviouslyFocused) {
        Decoration decoration = definition.decoration;
        AnswerModelization answerModelization = definition.answerModelization;
        // The cast requires the visual representation to be a ScreenEvent (or null). Any other
        // type throws ClassCastException before the answer is read.
        ScreenEvent visualRepresentation = (ScreenEvent) decoration.visualRepresentation;
        QuestionIdentifierState modelIdentifier = DepositScreenComposables.toModelIdentifier(definition.identifier);
        // Decoration is always mapped with false, whereas the choice mapper passes whether its
        // items are empty.
        QuestionDecorationState adModel = ListingMappers.toAdModel(decoration, false);
        String missingAnswer = null;
        FormErrorState errorState = error != null ? ScreenComposables2.toUiItem(error) : null;
        boolean notAnswered = answer instanceof FormAnswer.NotAnsweredYet;
        // Empty text remains for NotAnsweredYet and for a string list where F_2.R returns null.
        String text = "";
        if (!notAnswered) {
            if (answer instanceof FormAnswer.SingleAnswer) {
                text = ((FormAnswer.SingleAnswer) answer).getAnswer();
            } else if (answer instanceof FormAnswer.IntAnswer) {
                text = String.valueOf(((FormAnswer.IntAnswer) answer).getAnswer());
            } else {
                String value;
                if (answer instanceof FormAnswer.FloatAnswer) {
                    FormAnswer.FloatAnswer floatAnswer = (FormAnswer.FloatAnswer) answer;
                    // x % 1 is zero only for whole values, so 12.0 shows as "12" and 12.5 shows as
                    // "12.5". The int cast saturates, so a whole float beyond the int range prints
                    // as Integer.MAX_VALUE or MIN_VALUE.
                    if (floatAnswer.getAnswer() % 1 == 0.0F) {
                        value = String.valueOf((int) floatAnswer.getAnswer());
                    } else {
                        value = String.valueOf(floatAnswer.getAnswer());
                    }
                    text = value;
                } else if (answer instanceof FormAnswer.PriceInCentsAnswer) {
                    FormAnswer.PriceInCentsAnswer priceAnswer = (FormAnswer.PriceInCentsAnswer) answer;
                    long cents = priceAnswer.getAnswer();
                    long centsPerUnit = 100;
                    // Whole amounts drop the cents, so 1500 becomes "15" and -200 becomes "-2". An
                    // amount like 1550 is not a multiple of 100 and goes through Price.getAmount
                    // instead.
                    if (cents % centsPerUnit == 0L) {
                        value = String.valueOf(priceAnswer.getAnswer() / centsPerUnit);
                    } else {
                        value = String.valueOf(new Price(priceAnswer.getAnswer()).getAmount());
                    }
                    text = value;
                } else if (answer instanceof FormAnswer.PhoneNumberAnswer) {
                    text = ((FormAnswer.PhoneNumberAnswer) answer).getFullPhoneNumber();
                } else {
                    if (!(answer instanceof FormAnswer.StringListAnswer)) {
                        // Any answer kind not handled above, such as a BooleanAnswer, is rejected
                        // with the answer's own text.
                        throw new QuestionStateMapperException.InvalidAnswer(answer.toString(), definition);
                    }
                    value = (String) F_2.R(((FormAnswer.StringListAnswer) answer).getAnswers());
                    if (value != null) {
                        text = value;
                    }
                }
            }
        }
        StringAnswerState answerState = new StringAnswerState(text);
        AnswerBase answerBase;
        // A missing modelization and an answer base that is not a SingleAnswer both end in the
        // exception below.
        if (answerModelization != null) {
            answerBase = answerModelization.answer;
        } else {
            answerBase = null;
        }
        SingleAnswer singleAnswer;
        if (answerBase instanceof SingleAnswer) {
            singleAnswer = (SingleAnswer) answerBase;
        } else {
            singleAnswer = null;
        }
        if (singleAnswer != null) {
            AnswerType answerType = singleAnswer.answerType;
            // A SingleAnswer whose answerType is null is rejected too, so a returned state always
            // carries a non-null type.
            if (answerType != null) {
                return new TextQuestionState(modelIdentifier, adModel, answerState, errorState, wasPreviouslyFocused, answerType, visualRepresentation);
            }
        }
        // The message is the answer base's text, or null when the definition has no modelization
        // at all.
        throw new QuestionStateMapperException.InvalidAnswer(answerModelization != null ? answerModelization.answer.toString() : missingAnswer, definition);
    }
}
