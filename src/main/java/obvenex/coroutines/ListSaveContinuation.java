/*
 * Continuation for gateway.mapStepAnswers. Resuming keeps the value in result and calls the method
 * again, passing null for its first argument.
 */
package obvenex.coroutines;

import app.conditions.FormConditionEvaluator;
import app.remote2.CompositeGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListSaveContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final CompositeGateway gateway;

    /**
     * These public slots let the evaluator and the item list outlive a suspension, since the first
     * argument is null on re-entry.
     */
    public FormConditionEvaluator evaluator;
    public List items;

    public ListSaveContinuation(CompositeGateway gateway, ContinuationImpl completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.mapStepAnswers(null, this);
    }
}
