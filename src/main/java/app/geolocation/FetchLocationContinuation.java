package app.geolocation;

import fr.ixvator.geolocation.LocationProvider;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the locate operation.
 * It stores the result of the locate operation and its state.
 */
public final class FetchLocationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LocationProvider locator;

    public FetchLocationContinuation(LocationProvider locationProvider, ContinuationImpl continuation) {
        super(continuation);
        locator = locationProvider;

    }

    /*
     * Resumes the locate operation.
     * The value passed in is stored in the 'result' variable.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging the label with the sign bit lets locate recognise its own continuation and
        // resume at the saved step.
        label |= Integer.MIN_VALUE;
        Object value = locator.locate(this);
        // Only a completed value is wrapped in Result; the suspended marker is returned as is.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
