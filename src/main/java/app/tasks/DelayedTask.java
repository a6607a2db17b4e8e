/*
 * Bundles several delayed or delay-carrying actions into one Runnable: the kind picks a branch in
 * run(), which casts target and extra to that branch's types and passes the delay along. Kind 0
 * blocks the current thread for delay milliseconds and then submits the extra Runnable to the
 * target scheduler; kinds 1 and 3 hand the delay and a string to an inner object of the target and
 * then pass it the target's toString(); kind 2 passes target and delay to the owner's handler with
 * code 26; every other kind logs an event through the source's DepositStore. Three constructors
 * fill the same four fields with different argument orders.
 */
package app.tasks;

import app.badge.BadgeBase;

import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.internal.ads.DG_2;
import com.google.android.gms.internal.ads.IG_2;
import com.google.android.gms.internal.ads.Nr_2;
import com.google.android.gms.internal.ads.Qi_2;
import com.google.android.gms.internal.ads.RF;
import com.google.android.gms.internal.ads.VF_2;
import com.google.android.gms.internal.ads.WA_2;
import com.google.android.gms.internal.ads.XF_2;
import com.google.android.gms.internal.ads.Zr;
import com.google.android.gms.internal.ads.du_2;
import com.google.android.gms.internal.ads.fo_2;
import com.google.android.gms.internal.ads.ju_2;
import com.google.android.gms.internal.ads.k3_2;

import app.prerequisite.DepositStore;

public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Milliseconds to sleep for kind 0; the other kinds pass it on as a numeric argument.
     */
    public final long delay;
    /**
     * Second operand whose type depends on kind: a Runnable for kind 0, a String for kinds 1 and
     * 3, the WA_2 request for kind 2, and a zzea payload for the default branch.
     */
    public final Object extra;

    public DelayedTask(int kind, long delay, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.delay = delay;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long delay = this.delay;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                try {
                    // An interrupt ends the wait early and is only logged; the extra Runnable is
                    // still submitted, so a delay of 0 and an interrupted sleep both lead to
                    // immediate submission.
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    AdjustFactory.getLogger().warn("Sleep delay exception: %s", e.getMessage());
                }
                ((SingleThreadCachedScheduler) target).submit((Runnable) extra);
                return;
            case 1:
                BadgeBase badgeBase = (BadgeBase) target;
                BadgeBase.access$000(badgeBase).a(delay, (String) extra);
                BadgeBase.access$000(badgeBase).b(badgeBase.toString());
                return;
            case 2:
                WA_2 request = (WA_2) extra;
                String str = Nr_2.a;
                XF_2 owner = ((VF_2) request.c).a;
                IG_2 handler = owner.r;
                DG_2 event = handler.l();
                handler.i(event, 26, new Zr(event, target, delay));
                // Identity comparison: listeners get code 26 only when the target is the very
                // object held in owner.J; otherwise only the handler call above happens.
                if (owner.J == target) {
                    fo_2 listeners = owner.m;
                    listeners.i(26, new RF(1));
                    listeners.h();
                    return;
                }
                return;
            case 3:
                k3_2 entry = (k3_2) target;
                entry.a.a(delay, (String) extra);
                entry.a.b(entry.toString());
                return;
            default:
                du_2 source = (du_2) target;
                DepositStore depositStore = source.p;
                // Without a DepositStore the default branch does nothing.
                if (depositStore != null) {
                    zzea payload = (zzea) extra;
                    long j = this.delay;
                    int i = source.e.zzd;
                    int k = source.k();
                    String d = source.d();
                    String payloadId = null;
                    // payloadId stays null unless the payload is a Qi_2, in which case its d field
                    // is passed.
                    if (payload instanceof Qi_2) {
                        payloadId = ((Qi_2) payload).d;
                    }
                    ju_2 info = source.r;
                    // Logs under the fixed names "paa" and "pano_ts" with this task's delay as the
                    // numeric value, plus values read from the source.
                    depositStore.logEvent("paa", "pano_ts", j, i, k, payloadId, info, d);
                    return;
                }
                return;
        }
    }

    /**
     * Fixes kind 2; the request goes into extra and the target object into target.
     */
    public DelayedTask(WA_2 request, Object target, long delay) {
        this.kind = 2;
        this.extra = request;
        this.target = target;
        this.delay = delay;
    }

    /**
     * The Comparable parameter type only narrows what callers can pass; run() still casts target
     * according to the given kind.
     */
    public DelayedTask(Comparable target, String extra, long delay, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.delay = delay;
    }
}
