/*
 * Carries autocompleteCities' suspended state for CityAutocompleteRepository: on resume it keeps
 * the result, sets label's sign bit to flag re-entry, and calls autocompleteCities again with
 * itself and a null first argument.
 */
package app.cityautocomplete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final CityAutocompleteRepository owner;
    public Object result;
    public int label;


    public SuspendContinuation(CityAutocompleteRepository repo, ContinuationImpl completion) {
        super(completion);
        this.owner = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.autocompleteCities(null, this);
    }
}
