/*
 * Continuation frame for a suspend call on aB_2 taking an int and two doubles; it saves zoom, two
 * bounds and a coordinate pair while paused.
 */
package app.deposit7;

import com.google.android.gms.internal.ads.aB_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositGeoState extends ContinuationImpl {

    public DepositGeoState(aB_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The resume bit goes into stateFlags2; stateFlags is a separate saved int.
        stateFlags2 |= 0x80000000;
        return owner.r(0, 0.0, 0.0, this);
    }

    public Object result;

    public final aB_2 owner;

    public int stateFlags2;

    public int stateFlags;

    public androidx.viewpager2.widget.j_2 pager;

    public int zoom;

    public double eastBound;

    public double northBound;

    public double latitude;

    public double longitude;
}
