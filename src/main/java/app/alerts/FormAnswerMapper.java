/*
 * Converts a QuestionDefinition into a FormAnswer by inspecting its answer modelization. Missing
 * modelizations and the three marker answers map to NotAnsweredYet. A MultipleChoicesAnswer is
 * reduced to the first selected simple choice, found after expanding groups into their members. A
 * SingleAnswer is converted by its AnswerType: strings, integers and booleans come from the
 * default value, images always give an empty list, and other types stay unanswered. Unhandled
 * answer or choice subtypes throw NoWhenBranchMatchedException instead of being ignored.
 */
package app.alerts;

import app.collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collections.ListUtils2;
import app.text.NumberParser;
import app.text.StringUtils;
import app.ui.support.AnswerBase;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;
import fr.ixvator.domains.obvenex.models.form.FormAnswer;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public abstract class FormAnswerMapper {
    public static FormAnswer toFormAnswer(QuestionDefinition questionDefinition) {
        QuestionIdentifier questionIdentifier = questionDefinition.identifier;
        AnswerModelization answerModelization = questionDefinition.answerModelization;
        // A question with no modelization has no answer to read, so it maps straight to
        // NotAnsweredYet.
        if (answerModelization == null) {
            return new FormAnswer.NotAnsweredYet(questionIdentifier);
        }

        AnswerBase answer = answerModelization.answer;
        // These three answers carry no value; they are recognised by equals against their shared
        // INSTANCE objects and all count as unanswered.
        if (answer.equals(ChoicesFromRules.INSTANCE) || answer.equals(DefaultAnswer.INSTANCE) || answer.equals(NoAnswer.INSTANCE)) {
            return new FormAnswer.NotAnsweredYet(questionIdentifier);
        }

        if (answer instanceof MultipleChoicesAnswer) {
            ArrayList<AnswerChoice> choiceList = ((MultipleChoicesAnswer) answer).choices;
            ArrayList arr = new ArrayList(CollectionUtils.sizeOrDefault(choiceList, 10));
            // Each choice becomes one inner list: a simple choice is wrapped as a one-element list
            // and a group contributes its own choices list, so flattening yields only simple
            // choices.
            for (AnswerChoice choice : choiceList) {
                List choices;
                if (choice instanceof SimpleAnswerChoice) {
                    choices = ListUtils2.listOf(choice);
                } else if (choice instanceof AnswerChoiceGroup) {
                    choices = ((AnswerChoiceGroup) choice).choices;
                } else {
                    // Any other AnswerChoice subtype fails loudly instead of being skipped.
                    throw new NoWhenBranchMatchedException();
                }
                arr.add(choices);
            }
            // Only the first selected choice found in the flattened list is kept, and its choiceId
            // becomes the answer; a second selected choice is ignored, and no selection gives
            // NotAnsweredYet.
            SimpleAnswerChoice selected = (SimpleAnswerChoice) CollectionUtils.flatten(arr)
                .stream()
                .filter(c -> ((SimpleAnswerChoice) c).isSelected)
                .findFirst()
                .orElse(null);
            if (selected != null) {
                return new FormAnswer.SingleAnswer(selected.choiceId, questionIdentifier);
            }
            return new FormAnswer.NotAnsweredYet(questionIdentifier);
        } else if (!(answer instanceof SingleAnswer)) {
            throw new NoWhenBranchMatchedException();
        }

        SingleAnswer singleAnswer = (SingleAnswer) answer;
        String defaultAnswerValue = singleAnswer.defaultAnswerValue;
        AnswerType answerType = singleAnswer.answerType;
        switch (answerType) {
            case TYPE_STRING:
                if (defaultAnswerValue != null) {
                    return new FormAnswer.SingleAnswer(defaultAnswerValue, questionIdentifier);
                }
                return new FormAnswer.NotAnsweredYet(questionIdentifier);
            case TYPE_INTEGER:
                // An IntAnswer is built only when toLongOrNull yields a number; a null default or
                // a null parse result both give NotAnsweredYet.
                if (defaultAnswerValue != null) {
                    Number value = NumberParser.toLongOrNull(defaultAnswerValue);
                    if (value != null) {
                        return new FormAnswer.IntAnswer(value.longValue(), questionIdentifier);
                    }
                }
                return new FormAnswer.NotAnsweredYet(questionIdentifier);
            case TYPE_BOOLEAN:
                if (defaultAnswerValue != null) {
                    // As with integers, a null default or a string that toBooleanOrNull cannot
                    // read leaves the question unanswered.
                    Boolean value = StringUtils.toBooleanOrNull(defaultAnswerValue);
                    if (value != null) {
                        return new FormAnswer.BooleanAnswer(value, questionIdentifier);
                    }
                }
                return new FormAnswer.NotAnsweredYet(questionIdentifier);
            case TYPE_IMAGES:
                // Images always map to an empty ImageAnswer, whatever the default value, so this
                // question never reports NotAnsweredYet.
                return new FormAnswer.ImageAnswer(EmptyList.INSTANCE, questionIdentifier);
            case TYPE_FILE:
            case TYPE_SHIPPING:
            case TYPE_DATE_YEAR:
            case TYPE_DATE_MONTH_YEAR:
            case TYPE_STRING_LIST:
            case TYPE_LICENSE_PLATE:
            case TYPE_PRICE:
            case TYPE_PRICE_CENTS:
            case TYPE_FLOAT:
            case TYPE_LOCATION:
            case TYPE_HISTORY_REPORT:
            case TYPE_UNKNOWN:
                // These types get no default-value conversion and always map to NotAnsweredYet; a
                // new AnswerType constant must be added to some case, or it reaches default and
                // throws.
                return new FormAnswer.NotAnsweredYet(questionIdentifier);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
