/*
 * Keeps the suspended state of CountryRepository.load and resumes by calling load again with
 * itself after storing the delivered result.
 */
package app.coroutine13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import country.CountryRepository;

public final class StateContinuation extends ContinuationImpl {
    public final CountryRepository block;
    public int label;
    public Object result;

    public StateContinuation(CountryRepository block, ContinuationImpl completion) {
        super(completion);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return block.load(this);
    }
}
