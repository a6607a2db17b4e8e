/*
 * Holds the state of a suspended RemoteDataSource.getQuestions call. The iterator, index, count,
 * item and current fields keep a loop's position, so the loop can pick up where it stopped after
 * each suspension. On resume, invokeSuspend records the value, flags the label and calls
 * getQuestions with this continuation.
 */
package app.bridge2;

import java.util.Iterator;
import app.autofill.RemoteDataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArgusIteratorContinuation extends ContinuationImpl
{
	public VehicleQuestions current;
	public int count;
	public Iterator iterator;
	public int index;
	public Object item;
	public Object result;
	public int state;
	public final RemoteDataSource loader;

	public ArgusIteratorContinuation(RemoteDataSource loader, Continuation continuation) {
		super(continuation);
		this.loader = loader;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		return loader.getQuestions(this);
	}
}
