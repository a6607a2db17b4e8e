/*
 * Keeps MultiTaskRepository.fetchAndStore's state across suspensions: an ArgusRepository, a key
 * and an index, plus the step label and latest result.
 */
package ad.eligibility;

import app.data.MultiTaskRepository;
import argus.ArgusRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchAndStoreContinuation extends ContinuationImpl {
    public ArgusRepository repository;
    public String key;
    public int index;
    public int label;
    public final MultiTaskRepository owner;
    public Object result;

    public FetchAndStoreContinuation(MultiTaskRepository multiTaskRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = multiTaskRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchAndStore with 0 and null as arguments; the label, flagged by the sign
        // bit, makes it continue from this object.
        return this.owner.fetchAndStore(0, this, null);
    }
}
