/*
 * Holds the state of a suspended ServiceHolder.isEligibleForPart call: a list, a position in it, a
 * key, the resume value and the label. On resume, invokeSuspend stores the value, marks the label
 * and re-enters isEligibleForPart with null arguments and this continuation.
 */
package app.bridge2;

import java.util.List;
import app.feed.ServiceHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArgusListContinuation extends ContinuationImpl
{
	public List list;
	public int position;
	public Object result;
	public int state;
	public final ServiceHolder loader;
	public String key;

	public ArgusListContinuation(ServiceHolder loader, Continuation continuation) {
		super(continuation);
		this.loader = loader;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		return loader.isEligibleForPart(null, null, this);
	}
}
