package app.geolocation;

import fr.ixvator.geolocation.LocationProvider;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the getLatLng operation.
 * It stores the result of the getLatLng operation and its state.
 */
public final class ObserveLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationProvider locator;

    public ObserveLocationContinuation(LocationProvider locationProvider, ContinuationImpl continuation) {
        super(continuation);
        locator = locationProvider;

    }

    /*
     * Resumes the getLatLng operation.
     * The value passed in is stored in the 'result' variable.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit signals getLatLng to resume from the stored label instead of beginning a
        // new call.
        label |= Integer.MIN_VALUE;
        Object value = locator.getLatLng(this);
        // Returning the marker unwrapped keeps the caller suspended; any other value is a finished
        // result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
