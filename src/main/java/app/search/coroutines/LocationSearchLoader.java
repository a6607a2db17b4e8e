/*
 * Suspension frame for the static SmartLeadsMapper.buildLocation, holding a LocationModel and
 * three strings across suspensions, plus the last result and label.
 */
package app.search.coroutines;

import fr.ixvator.core.search.LocationModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationSearchLoader extends ContinuationImpl {
    public LocationModel location;
    public String firstText;
    public String secondText;
    public String thirdText;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The label is flagged as resumed before buildLocation is called again with this frame as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return SmartLeadsMapper.buildLocation(null, null, this);
    }

    public LocationSearchLoader(Continuation continuation) {
        super(continuation);
    }
}
