/*
 * Continuation frame for a suspend call on aB_2 that keeps a LatLng position across suspension and
 * returns a boxed Result once the call completes.
 */
package app.deposit7;

import com.google.android.gms.internal.ads.aB_2;
import fr.ixvator.core.common.LatLng;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositCoordinatesState extends ContinuationImpl {

    public DepositCoordinatesState(aB_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resume bit goes into stateFlags2, which acts as the label here; stateFlags is
        // separate saved state.
        stateFlags2 |= 0x80000000;
        result = owner.D(this);
        // COROUTINE_SUSPENDED passes through unwrapped so the runtime keeps waiting; any other
        // value is a finished result and is wrapped in kotlin.Result.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }

        return new Result(result);
    }

    public Object result;

    public final aB_2 owner;

    public int stateFlags2;

    public int stateFlags;

    public LatLng position;
}
