/*
 * Runnable for one bridge call. run does nothing once cancelled is set; otherwise it starts a
 * CallTask through E_2.B on the bridge's context c with D_2.UNDISPATCHED. It stores the handle in
 * job, where cancelCall can reach it.
 */
package app.zipline.bridge2;

import Nf0.D_2;
import Nf0.E_2;
import Nf0.v0_2;

import com.google.android.gms.internal.ads.Oc;

public final class CoroutineCall implements Runnable {
    public final Oc bridge;
    public boolean cancelled;
    public final int id;
    public v0_2 job;
    public final int priority;

    public CoroutineCall(Oc bridge, int id, int priority) {
        this.bridge = bridge;
        this.id = id;
        this.priority = priority;
    }

    @Override
    public final void run() {
        if (this.cancelled) {
            return;
        }
        Oc bridge = this.bridge;
        this.job = E_2.B(
                (Sf0.d_2) bridge.c,
                null,
                D_2.UNDISPATCHED,
                new CallTask(this, bridge, null, 0),
                1);
    }
}
