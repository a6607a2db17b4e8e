package app.geolocation;

import fr.ixvator.geolocation.LocationProvider;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the checkLocationSettings operation.
 * It stores the result of the checkLocationSettings operation and its state.
 */
public final class ProvideLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationProvider locator;

    public ProvideLocationContinuation(LocationProvider locationProvider, ContinuationImpl continuation) {
        super(continuation);
        locator = locationProvider;

    }

    /*
     * Resumes the checkLocationSettings operation.
     * The value passed in is stored in the 'result' variable.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so the re-entered
        // checkLocationSettings reads its saved label instead of treating the call as fresh.
        label |= Integer.MIN_VALUE;
        Object value = this.locator.checkLocationSettings(this);
        // When still suspended, the marker is passed straight up unwrapped; only a finished value
        // is wrapped in Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
