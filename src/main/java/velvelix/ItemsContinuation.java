/*
 * Holds the suspension state of VelveLixViewModel.saveBundle. Its fields keep a list, a purchase
 * outcome, a service adapter and one untyped value across suspension points. invokeSuspend stores
 * the result, sets label's sign bit, and resumes the method.
 */
package velvelix;

import java.util.ArrayList;

import app.network6.ServiceAdapter;

import purchases.PurchaseOutcome;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public PurchaseOutcome L$1;
    public ServiceAdapter L$2;
    public Object L$3;
    public int label;
    public final VelveLixViewModel owner;
    public Object result;

    public ItemsContinuation(VelveLixViewModel velveLixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = velveLixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return VelveLixViewModel.saveBundle(this.owner, this);
    }
}
