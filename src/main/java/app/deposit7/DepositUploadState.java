/*
 * Frame for updateAddress, which keeps strings, MapState details, DepositLocationDetails, an
 * Outcome of photos, a PaymentRepository, a token and six int counters across each suspension. On
 * resumption the static form runs with the owner and a null address argument, passing this frame
 * as the continuation.
 */
package app.deposit7;

import app.flow3.PaymentRepository;
import app.outcome.Outcome;
import deposit.location2.DepositLocationDetails;
import fr.ixvator.features.obvenex.ui.pages.location.MapState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DynamicFormViewModel.updateAddress.
public final class DepositUploadState extends ContinuationImpl {

    public final DynamicFormViewModel owner;

    public Object result;

    public int stateFlags;

    public String address;

    public String title;

    public MapState details;

    public DepositLocationDetails location;

    public Outcome photos;

    public PaymentRepository request;

    public Object token;

    public int retryCount;

    public int step;

    public int offset;

    public int limit;

    public int pageIndex;

    public int pageCount;

    public DepositUploadState(DynamicFormViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit tells updateAddress to continue from the saved label instead of starting
        // over.
        stateFlags |= 0x80000000;
        return DynamicFormViewModel.updateAddress(owner, null, this);
    }
}
