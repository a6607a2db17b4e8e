/*
 * Holds the suspended state of AdViewModel.resolveContactForm; resuming saves the result and calls
 * resolveContactForm again with this object.
 */
package ad.bottombar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.reflect.KProperty;

public final class ReloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdViewModel owner;

    public ReloadContinuation(AdViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes: label 1 becomes 0x80000001, and the low bits stay as they
        // were.
        label |= 0x80000000;
        KProperty[] delegatedProperties = AdViewModel.$$delegatedProperties;
        return owner.resolveContactForm(this);
    }
}
