/*
 * Holds the resume state of isAnimalCategory across suspension and re-enters that method with
 * itself when the coroutine resumes.
 */
package app.adview.container;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine continuation for {@link AdDetailViewModel#isAnimalCategory}.
 */
public final class AdViewFetchContinuation extends ContinuationImpl {
    public Object result;

    public int labelBits;

    public final AdDetailViewModel owner;

    public AdViewFetchContinuation(AdDetailViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the sign bit of labelBits before re-entering, the flag the method reads to tell a
        // resumption from a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.isAnimalCategory(null, this);
    }
}
