/*
 * Kotlin continuation for PrerequisiteRepository.fetchLocation: each resumption saves the
 * delivered value in result, sets state's sign bit and calls fetchLocation again with itself.
 */
package app.ad2;

import app.prerequisite.PrerequisiteRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.common.LatLng;

public final class LocationContinuation extends ContinuationImpl {
    public LatLng location;
    public Object result;
    public final PrerequisiteRepository source;
    public int state;

    public LocationContinuation(PrerequisiteRepository prerequisiteRepository, Continuation continuation) {
        super(continuation);
        this.source = prerequisiteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed from this continuation
        this.state |= Integer.MIN_VALUE;
        // After the OR, a state of 1 reads -2147483647. The return value goes to ContinuationImpl,
        // which resumes the caller unless it is the suspended marker.
        return this.source.fetchLocation(this);
    }
}
