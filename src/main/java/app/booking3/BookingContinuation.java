/*
 * Continuation for BookingReservationRepository.loadSplitPaymentOrder; resuming records the result
 * and calls loadSplitPaymentOrder again with null and this continuation.
 */
package app.booking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BookingContinuation extends ContinuationImpl {
    public BookingContinuation(final BookingReservationRepository repository, final ContinuationImpl continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // Adds the top bit and keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return repository.loadSplitPaymentOrder(null, this);
    }
    public final BookingReservationRepository repository; public Object result; public int label;
}
