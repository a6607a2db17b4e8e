package app.bridge2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds name and result across a suspended updateWalletNames call.
 */
public final class ArgusFetchContinuation extends ContinuationImpl
{
	public String name;
	public Object result;
	public final ApiBridge source;
	public int state;

	public ArgusFetchContinuation(ApiBridge originalBridge, Continuation continuation) {
		super(continuation);
		this.source = originalBridge;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		// Re-entering with this continuation resumes the call at its saved label.
		return source.updateWalletNames(this);
	}
}
