/*
 * Holds the suspended state of CloseButtonContent.scroll, whose fields keep its locals across
 * suspension points; on resumption invokeSuspend stores the result and re-enters scroll with this
 * object as the continuation.
 */
package app.ui.layout2;

import foundation.LayoutScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Continuation for CloseButtonContent.scroll.
 */
public final class FactoryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CloseButtonContent owner;
    public LayoutScope scope;
    public CloseButtonContent cache;
    public SuspendLambda spec;

    public FactoryContinuation(CloseButtonContent composeTestRuleImpl, Continuation continuation) {
        super(continuation);
        this.owner = composeTestRuleImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so that scroll can tell it is resuming with this
        // continuation rather than starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}
