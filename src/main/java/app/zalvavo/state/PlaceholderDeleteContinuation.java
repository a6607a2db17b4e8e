/*
 * Holds the suspended state of LeadFormViewModel.delete: the owner, the saved request, the step
 * label and the resumed result. On resumption, invokeSuspend stores the result, sets the label's
 * sign bit and re-enters delete with a null argument and this continuation.
 */
package app.zalvavo.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest;

public final class PlaceholderDeleteContinuation extends ContinuationImpl {
    public final LeadFormViewModel owner;
    public PlaceHolderConfigRequest request;
    public int label;
    public Object result;

    public PlaceholderDeleteContinuation(LeadFormViewModel leadFormViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = leadFormViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.delete(null,  this);
    }
}
