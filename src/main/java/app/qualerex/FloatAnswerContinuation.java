/*
 * Keeps the float answer being formatted while FormAnswerFormatter.formatFloatAnswer is suspended,
 * and re-enters that method on resume.
 */
package app.qualerex;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatAnswerContinuation extends ContinuationImpl {
    public FormAnswer.FloatAnswer answer;
    public int label;
    public Object result;
    public final FormAnswerFormatter owner;

    public FloatAnswerContinuation(FormAnswerFormatter $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit makes label negative, which marks the call as a resumption rather
        // than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.formatFloatAnswer(null, this);
    }
}
