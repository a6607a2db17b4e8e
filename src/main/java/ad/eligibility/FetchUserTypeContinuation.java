/*
 * Keeps the step label and latest result for MultiTaskRepository.fetchUserType between
 * suspensions.
 */
package ad.eligibility;

import app.data.MultiTaskRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchUserTypeContinuation extends ContinuationImpl {
    public int label;
    public final MultiTaskRepository owner;
    public Object result;

    public FetchUserTypeContinuation(MultiTaskRepository multiTaskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = multiTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label as a resume before fetchUserType is entered again
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUserType(this);
    }
}
