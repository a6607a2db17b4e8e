/*
 * Contract for a dynamic form repository. Flow2 streams expose the current, per-question and
 * navigation state. Methods that take a continuation and return Object fetch questions, save and
 * validate answers, and validate and submit the form, while updateQuestions replaces the question
 * list directly.
 */
package deposit.steps;

import app.flow3.Flow2;

import callbacks.BaseContinuation;

import kotlin.coroutines.Continuation;

import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier;
import fr.ixvator.domains.obvenex.models.form.FormAnswer;

import java.util.List;

public interface DynamicFormRepository {

    Object validateAnswers(List formAnswers, Continuation continuation);

    Flow2 getCurrentState();

    Flow2 getQuestionState(QuestionIdentifier questionIdentifier);

    Flow2 getNavigationState();

    Object fetchQuestion(QuestionIdentifier questionIdentifier, BaseContinuation continuation);

    Object validateForm(Continuation continuation);

    Object submitForm(Continuation continuation);

    Object saveAnswer(FormAnswer formAnswer, Continuation continuation);

    void updateQuestions(List list);
}
