/*
 * Suspension frame for ZalvaVoRepository.fetchActivePlaceHolders, keeping the repository it
 * resumes on, the last result and the label.
 */
package app.zalroren.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HolidayAdsContinuationA extends ContinuationImpl {
    public final ZalvaVoRepository repository;
    public Object result;
    public int label;

    public HolidayAdsContinuationA(ZalvaVoRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top label bit marks resumption before fetchActivePlaceHolders is re-entered on the
        // stored repository.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchActivePlaceHolders(null, this);
    }
}
