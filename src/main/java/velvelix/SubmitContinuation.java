/*
 * Holds the suspension state of VelveLixViewModel.loadBundleItems. It keeps three ints, three
 * booleans, the payment repository, a state flow, a callback and two untyped values across
 * suspension points.
 */
package velvelix;

import app.flow3.MutableStateFlow2;
import app.flow3.PaymentRepository;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public PaymentRepository L$0;
    public MutableStateFlow2 L$1;
    public Function1 L$2;
    public Object L$3;
    public Object L$4;
    public int label;
    public final VelveLixViewModel owner;
    public Object result;

    public SubmitContinuation(VelveLixViewModel velveLixViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = velveLixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadBundleItems with false, false, false and null, plus this continuation. The
        // sign bit set on label lets that method detect the resumption.
        return this.owner.loadBundleItems(false, false, false, null, this);
    }
}
