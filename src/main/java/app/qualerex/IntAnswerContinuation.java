/*
 * Holds the int answer across suspensions of FormAnswerFormatter.formatIntAnswer and resumes that
 * method with itself as the continuation.
 */
package app.qualerex;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntAnswerContinuation extends ContinuationImpl {
    public FormAnswer.IntAnswer answer;
    public int label;
    public Object result;
    public final FormAnswerFormatter owner;

    public IntAnswerContinuation(FormAnswerFormatter $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The outcome of the awaited step is stored first so that the re-entered formatIntAnswer
        // can read it from result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.formatIntAnswer(null, this);
    }
}
