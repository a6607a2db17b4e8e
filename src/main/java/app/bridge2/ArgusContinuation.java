package app.bridge2;

import app.flowmap.MappingCollector;

/**
 * Keeps the result and label while emit is suspended.
 */
public final class ArgusContinuation extends coroutineimpl.Continuation
{
	public Object result;
	public int state;
	public final MappingCollector collector;

	public ArgusContinuation(MappingCollector mapping, coroutine.Continuation continuation) {
		super(continuation);
		this.collector = mapping;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		// The null value is ignored on resume; the saved result is used.
		return collector.emit(null, this);
	}
}
