package app.geolocation;

import fr.ixvator.geolocation.LocationProvider;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the requestSingleLocation operation.
 * It stores the listener registration, the result of the requestSingleLocation operation, and its state.
 */
public final class RequestLocationContinuation extends ContinuationImpl {
    /**
     * Keeps the registration alive across suspension points so it can still be closed after
     * resuming.
     */
    public ListenerRegistration listener;
    public Object result;
    public int label;
    public final LocationProvider locator;

    public RequestLocationContinuation(LocationProvider locationProvider, ContinuationImpl continuation) {
        super(continuation);
        locator = locationProvider;

    }

    /*
     * Resumes the requestSingleLocation operation.
     * The value passed in is stored in the 'result' variable.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // The two nulls are passed as arguments; the operation's saved state lives in this
        // continuation, not in them.
        Object value = LocationProvider.requestSingleLocation(locator, null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
