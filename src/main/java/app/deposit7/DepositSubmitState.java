/*
 * Frame that lets resolveAddress suspend midway while holding a token, a PaymentRepository, a
 * title, an address MapState, a ZalraRixLocation and the page index and count. invokeSuspend
 * stores the resumed value and re-enters with null for the argument.
 */
package app.deposit7;

import app.flow3.PaymentRepository;
import deposit.location2.ZalraRixLocation;
import deposit.location2.MapState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DynamicFormViewModel.resolveAddress.
public final class DepositSubmitState extends ContinuationImpl {

    public final DynamicFormViewModel owner;

    public Object result;

    public int stateFlags;

    public Object token;

    public PaymentRepository request;

    public String title;

    public MapState address;

    public ZalraRixLocation location;

    public int pageIndex;

    public int pageCount;

    public DepositSubmitState(DynamicFormViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit marks this as a resumption of an existing frame.
        stateFlags |= 0x80000000;
        return owner.resolveAddress(null, this);
    }
}
