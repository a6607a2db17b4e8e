/*
 * Continuation for gateway.mapDepositAnswers. Resuming stores the value in result and re-enters
 * that method with this object.
 */
package obvenex.coroutines;

import app.conditions.FormConditionEvaluator;
import app.remote2.CompositeGateway;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ListLoadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    /**
     * The evaluator and the items list are public slots the method can use to carry its working
     * values across a suspension.
     */
    public FormConditionEvaluator evaluator;
    public final CompositeGateway gateway;
    public List items;

    public ListLoadContinuation(CompositeGateway gateway, ContinuationImpl completion) {
        super(completion);
        this.gateway = gateway;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.gateway.mapDepositAnswers(this);
    }
}
