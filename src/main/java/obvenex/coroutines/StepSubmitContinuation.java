/*
 * Continuation for dispatcher.resolveFormAnswer. Resuming stores the value in result and re-enters
 * that method with this object.
 */
package obvenex.coroutines;

import app.config4.ActionDispatcher;
import fr.ixvator.domains.obvenex.models.navigation.Step;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import purpose.DepositPurpose;

import java.util.List;

public final class StepSubmitContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    /**
     * The method is called again with three null arguments, so the purpose, string value, step and
     * target list it relies on must be kept in these fields across a suspension.
     */
    public DepositPurpose purpose;
    public final ActionDispatcher dispatcher;
    public String value;
    public Step step;
    public List target;

    public StepSubmitContinuation(ActionDispatcher dispatcher, ContinuationImpl completion) {
        super(completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.resolveFormAnswer(null, null, null, this);
    }
}
