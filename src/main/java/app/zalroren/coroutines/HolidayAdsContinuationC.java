/*
 * Suspension frame for ZalvaVoRepository.trackContent, storing the repository, the last result and
 * the label.
 */
package app.zalroren.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HolidayAdsContinuationC extends ContinuationImpl {
    public final ZalvaVoRepository repository;
    public Object result;
    public int label;

    public HolidayAdsContinuationC(ZalvaVoRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label's top bit flags resumption before trackContent is called again on the stored
        // repository with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.repository.trackContent(null, this);
    }
}
