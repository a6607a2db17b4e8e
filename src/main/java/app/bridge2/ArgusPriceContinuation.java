/*
 * Holds the state of a suspended AdFormCoordinator.updateDynamicForm call, keeping the current
 * VehicleQuestions and selected VehicleVersionInfo across suspension. On resume, invokeSuspend
 * records the value, flags the label and calls updateDynamicForm again with a null argument and
 * this continuation.
 */
package app.bridge2;

import app.ads3.AdFormCoordinator;
import app.vehicle2.VehicleVersionInfo;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArgusPriceContinuation extends ContinuationImpl
{
	public VehicleQuestions current;
	public Object result;
	public VehicleVersionInfo selected;
	public int state;
	public final AdFormCoordinator source;

	public ArgusPriceContinuation(AdFormCoordinator ad, Continuation continuation) {
		super(continuation);
		this.source = ad;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		return source.updateDynamicForm(null, this);
	}
}
