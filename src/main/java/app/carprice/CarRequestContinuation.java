/*
 * Frame for a suspending call on owner that keeps its resume point in label, plus the request and
 * the last result, across suspension. invokeSuspend stores the incoming result, sets the sign bit
 * of label and re-enters owner.C with a null first argument and this frame.
 */
package app.carprice;

import com.google.android.gms.internal.ads.aB_2;

import fr.ixvator.repositories.syromex.models.car.CarDravoVelRequest;

public final class CarRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public CarDravoVelRequest request;
    public Object result;
    public final aB_2 owner;

    public CarRequestContinuation(aB_2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.C(null, this);
    }
}
