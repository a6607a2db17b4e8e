/*
 * Minimal resumption state for ObveNexMapper.fetchAdJson: only the label and the delivered result,
 * with no saved locals.
 */
package app.qualerex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormStepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ObveNexMapper owner;

    public FormStepContinuation(ObveNexMapper $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Unlike most resumers here, the continuation is fetchAdJson's first argument, and both
        // other arguments are null.
        return this.owner.fetchAdJson(this, null, null);
    }
}
