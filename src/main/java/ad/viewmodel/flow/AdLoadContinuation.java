/*
 * Continuation for AdGeometryRepository.fetchAdGeometry that stores the resumed result and
 * re-enters fetchAdGeometry with itself, with an extra slot for an Ad.
 */
package ad.viewmodel.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.ad.Ad;

public final class AdLoadContinuation extends ContinuationImpl {
    public AdLoadContinuation(final AdGeometryRepository repository, final ContinuationImpl continuation) {
        super(continuation); this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the top bit and keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return repository.fetchAdGeometry(null, null, null, this);
    }
    public final AdGeometryRepository repository; public Object result; public int label;
    public Ad ad;
}
