/*
 * Combines four upstream values into one ScreenState for the dynamic form: a step state, a form
 * result, a single-select question state and form extras. invoke is called as a six-argument
 * lambda. It copies the four values into a new instance's fields and runs invokeSuspend, which
 * rebuilds the question list from the form result's definitions, answers, errors and choices.
 * While no step state is present, the result is null.
 */
package app.dynamicform2;

import app.deposit.form.FormResult;
import app.deposit.state.FormExtras;
import app.deposit.state.ScreenState;
import app.deposit.state.SingleSelectQuestionState;
import kotlin.ResultKt;
import fr.ixvator.features.obvenex.ui.dynamicform.state.mapper.QuestionStateMapper;
import fr.ixvator.features.obvenex.ui.formtemplate.StepState;
import util.checks.Preconditions;

import java.util.ArrayList;

public final class DynamicFormStateCollector extends coroutineimpl.SuspendLambda implements functions.ComposableFunction6 {
    public FormExtras extras;
    public StepState formData;
    public FormResult config;
    public SingleSelectQuestionState state;
    public final DynamicFormViewModel owner;

    public DynamicFormStateCollector(DynamicFormViewModel dynamicFormViewModel, coroutines.Continuation continuation) {
        // Arity 6 matches invoke's six parameters, and the last one is taken as the continuation.
        super(6, continuation);
        this.owner = dynamicFormViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        StepState stepState = (StepState) obj;
        FormResult formResult = (FormResult) obj2;
        SingleSelectQuestionState singleSelectQuestionState = (SingleSelectQuestionState) obj3;
        FormExtras formExtras = (FormExtras) obj4;
        // A new instance per call means one call's inputs never overwrite another's. Only owner is
        // shared between instances.
        DynamicFormStateCollector dynamicFormStateCollector = new DynamicFormStateCollector(this.owner, (coroutines.Continuation) obj6);
        dynamicFormStateCollector.formData = stepState;
        dynamicFormStateCollector.config = formResult;
        dynamicFormStateCollector.state = singleSelectQuestionState;
        dynamicFormStateCollector.extras = formExtras;
        return dynamicFormStateCollector.invokeSuspend(lang.Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        StepState stepState = this.formData;
        FormResult formResult = this.config;
        SingleSelectQuestionState singleSelectQuestionState = this.state;
        FormExtras formExtras = this.extras;
        app.coroutine4.CoroutineState coroutineState = app.coroutine4.CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value carries a failure, before any field is used.
        ResultKt.throwOnFailure(obj);
        if (stepState == null) {
            return null;
        }
        // formResult and formExtras must be non-null here, because only stepState is checked
        // before they are dereferenced.
        ArrayList listBuildQuestionStates = QuestionStateMapper.buildQuestionStates(formResult.questionDefinitions, formResult.formAnswers, formResult.formErrors, formResult.selectQuestionsChoices);
        return new ScreenState(stepState, Preconditions.asCollection(listBuildQuestionStates), formExtras.secondaryValue, formExtras.primaryValue, singleSelectQuestionState);
    }
}
