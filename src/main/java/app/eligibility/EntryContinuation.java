/*
 * Saves the value handed back after a suspension and re-enters
 * ProEligibilityRepository.isProEligible with itself, so the call continues from the state kept in
 * these fields.
 */
package app.eligibility;

import app.wellador.WellaDorContractData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryContinuation extends ContinuationImpl {
	public int label;
	public WellaDorContractData entry;
	public String key;
	public Object result;
	public int phase;
	public final ProEligibilityRepository this$0;

    public EntryContinuation(ProEligibilityRepository companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its low bits as they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isProEligible(null, this);
    }
}
