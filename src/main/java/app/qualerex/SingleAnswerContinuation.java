/*
 * Preserves the single answer and its form step while FormAnswerFormatter.formatSingleAnswer is
 * suspended, then re-enters that method on resume.
 */
package app.qualerex;

import fr.ixvator.domains.obvenex.models.form.FormAnswer;
import fr.ixvator.domains.obvenex.models.navigation.Step;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SingleAnswerContinuation extends ContinuationImpl {
    public FormAnswer.SingleAnswer answer;
    public int label;
    public Object result;
    public Step step;
    public final FormAnswerFormatter owner;

    public SingleAnswerContinuation(FormAnswerFormatter $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE keeps the low bits of label, so the saved state index
        // survives while the resume flag is set.
        this.label |= Integer.MIN_VALUE;
        return this.owner.formatSingleAnswer(null, null, this);
    }
}
