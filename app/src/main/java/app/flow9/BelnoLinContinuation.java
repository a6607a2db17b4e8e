/*
 * On resumption, invokeSuspend keeps the value it was given and re-enters getPickupCode with this
 * object, passing null for its first parameter.
 */
package app.flow9;

import fr.ixvator.usecases.purchase.repositories.PickupCodeRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state for PickupCodeRepository.getPickupCode.
public final class BelnoLinContinuation extends ContinuationImpl {

    public final PickupCodeRepository this$0;

    public Object result;
    public int label;

    public BelnoLinContinuation(PickupCodeRepository pickupCodeRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pickupCodeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resuming, while the lower bits of label stay
        // as the method last set them.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPickupCode(null, this);
    }
}
