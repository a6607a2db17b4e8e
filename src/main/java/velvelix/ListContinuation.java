/*
 * Holds the suspension state of VelveLixViewModel.validateBundle, keeping an Outcome and a
 * PurchaseOutcome across suspension points. invokeSuspend stores the result, flags label, and
 * resumes the method.
 */
package velvelix;

import outcomes.Outcome;

import purchases.PurchaseOutcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public Outcome L$0;
    public PurchaseOutcome L$1;
    public int label;
    public final VelveLixViewModel owner;
    public Object result;

    public ListContinuation(VelveLixViewModel velveLixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = velveLixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VelveLixViewModel.validateBundle(this.owner, this);
    }
}
