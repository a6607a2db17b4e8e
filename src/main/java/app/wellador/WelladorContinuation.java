/*
 * Continuation state for a suspend call to sendAdViewEvent. On resume it saves the result and
 * re-enters that call with itself as the continuation.
 */
package app.wellador;

import com.fenlelia.repositories.wellador.AdViewEventSender;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WelladorContinuation extends ContinuationImpl {
    /**
     * State-machine step of the suspend call, whose high bit also serves as a resume marker.
     */
    public int label;
    public Object result;
    public final AdViewEventSender repository;

    public WelladorContinuation(AdViewEventSender adViewEventSender, ContinuationImpl continuation) {
        super(continuation);
        this.repository = adViewEventSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null as the first argument and this continuation, where label and result
        // were just stored.
        return this.repository.sendAdViewEvent(null, this);
    }
}
