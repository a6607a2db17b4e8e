/*
 * Suspension frame for ZalvaVoRepository.fetchPlaceHolderConfig, holding the target repository,
 * the latest result and the label.
 */
package app.zalroren.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HolidayAdsContinuationB extends ContinuationImpl {
    public final ZalvaVoRepository repository;
    public Object result;
    public int label;

    public HolidayAdsContinuationB(ZalvaVoRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the label's sign bit signals a resume, then fetchPlaceHolderConfig runs again
        // with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPlaceHolderConfig(null, this);
    }
}
