package app.bridge2;

import app.feed.ServiceHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries only the result and label for a suspended fetchInvertedFlag call.
 */
public final class ArgusRetryContinuation extends ContinuationImpl
{
	public final ServiceHolder loader;
	public int state;
	public Object result;

	public ArgusRetryContinuation(ServiceHolder loader, Continuation continuation) {
		super(continuation);
		this.loader = loader;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		// Resumes the call from its saved state rather than starting it again.
		return loader.fetchInvertedFlag(this);
	}
}
