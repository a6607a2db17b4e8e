package app.geolocation;

import fr.ixvator.geolocation.LocationProvider;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the getLastKnownLocation operation.
 * It stores the result of the getLastKnownLocation operation and its state.
 */
public final class ResolveLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationProvider locator;

    public ResolveLocationContinuation(LocationProvider locationProvider, ContinuationImpl continuation) {
        super(continuation);
        locator = locationProvider;

    }

    /*
     * Resumes the getLastKnownLocation operation.
     * The value passed in is stored in the 'result' variable.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells getLastKnownLocation that this is a resumption, so it continues from
        // the stored label rather than starting over.
        label |= Integer.MIN_VALUE;
        Object value = LocationProvider.getLastKnownLocation(locator, this);
        // The suspension marker must reach the caller unwrapped; wrapping it in Result would hide
        // the suspension.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
