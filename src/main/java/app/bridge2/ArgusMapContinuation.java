/*
 * Holds the state of a suspended VehicleAnswersResolver.collectVehicleAnswers call. The map, list,
 * iterator, index and count fields preserve the position of a loop across suspensions. On resume,
 * invokeSuspend records the value, sets the label's sign bit and calls collectVehicleAnswers with
 * a null first argument and this continuation.
 */
package app.bridge2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ArgusMapContinuation extends ContinuationImpl
{
	public Map map;
	public ArrayList list;
	public Iterator iterator;
	public int index;
	public int count;
	public Object result;
	public final VehicleAnswersResolver handler;
	public int state;

	public ArgusMapContinuation(VehicleAnswersResolver vehicleAnswersResolver, Continuation continuation) {
		super(continuation);
		this.handler = vehicleAnswersResolver;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		// Sets the sign bit of the label to flag a resumed call.
		state |= Integer.MIN_VALUE;
		return handler.collectVehicleAnswers(null, this);
	}
}
