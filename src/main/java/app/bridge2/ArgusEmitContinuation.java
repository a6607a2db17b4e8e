package app.bridge2;

import app.ads3.TaggedHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the result and label for a suspended runSuspend call.
 */
public final class ArgusEmitContinuation extends ContinuationImpl
{
	public Object result;
	public int state;
	public final TaggedHandler source;

	public ArgusEmitContinuation(TaggedHandler tagged, Continuation continuation) {
		super(continuation);
		this.source = tagged;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		result = object;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		// Resumes runSuspend from its saved label.
		return this.source.runSuspend(this);
	}
}
