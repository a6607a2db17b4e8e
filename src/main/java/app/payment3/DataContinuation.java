/*
 * Suspension state for PreferencesRepository.loadPrice. On resume it stores the value and
 * re-enters loadPrice with itself, returning that call's outcome unchanged.
 */
package app.payment3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.feature.search.PreferencesRepository;

public final class DataContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final PreferencesRepository owner;

    public DataContinuation(PreferencesRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks label as a resumption under the Kotlin coroutine convention.
        this.label |= 0x80000000;
        Object outcome = this.owner.loadPrice(this);
        return outcome;
    }
}
