package app.geolocation;

import fr.ixvator.geolocation.LocationProvider;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the requestLocationUpdatesWithTimeout operation.
 * It stores the result of the requestLocationUpdatesWithTimeout operation and its state.
 */
public final class StopLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationProvider locator;

    public StopLocationContinuation(LocationProvider locationProvider, ContinuationImpl continuation) {
        super(continuation);
        locator = locationProvider;

    }

    /*
     * Resumes the requestLocationUpdatesWithTimeout operation.
     * The value passed in is stored in the 'result' variable.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so requestLocationUpdatesWithTimeout continues at its
        // saved label rather than restarting.
        label |= Integer.MIN_VALUE;
        Object value = locator.requestLocationUpdatesWithTimeout(this);
        // A suspended call returns the marker untouched; wrapping happens only once a value is
        // produced.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
