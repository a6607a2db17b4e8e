/*
 * Combines a list of c_2 animators under an ordering k_2, whose ordinal decides how they combine.
 * With ordinal 0 the animators run side by side: c is the largest c() among them, and b passes the
 * same start to each one. With ordinal 1 they run one after another: c is the sum of their c()
 * values, and b shifts each animator's start by the total c() of those before it. The constructor
 * computes c once, from the list as it stands at that moment.
 */
package app.consent4;

import Y.N_2;

import java.util.ArrayList;
import java.util.Iterator;

public final class e_2 extends c_2 {

    public final ArrayList a;

    public final k_2 b;

    public final int c;

    public e_2(ArrayList animators, k_2 ordering) {
        this.a = animators;
        this.b = ordering;
        // Starts at 0, so an empty list, or an ordinal other than 0 and 1, gives a c of 0.
        int duration = 0;
        Object obj;
        switch (ordering.ordinal()) {
            case 0:
                Iterator it = animators.iterator();
                if (!it.hasNext()) {
                    obj = null;
                } else {
                    Object next = it.next();
                    if (!it.hasNext()) {
                        obj = next;
                    } else {
                        // Uses a strict comparison, so the first of equal values wins; c() values
                        // 100, 250 and 50 give 250.
                        int longest = ((c_2) next).c();
                        do {
                            Object next2 = it.next();
                            int candidate = ((c_2) next2).c();
                            if (longest < candidate) {
                                next = next2;
                                longest = candidate;
                            }
                        } while (it.hasNext());
                        obj = next;
                    }
                }
                c_2 longestAnimator = (c_2) obj;
                if (longestAnimator != null) {
                    duration = longestAnimator.c();
                }
                break;
            case 1:
                Iterator it2 = animators.iterator();
                while (it2.hasNext()) {
                    // Adds up every c() value; the same values 100, 250 and 50 give 400.
                    duration += ((c_2) it2.next()).c();
                }
                break;
        }
        this.c = duration;
    }

    @Override
    public final void b(N_2 transition, int playTimeNanos, int segmentStartNanos) {
        int ordinal = this.b.ordinal();
        ArrayList animators = this.a;
        switch (ordinal) {
            // Every animator receives the same playTimeNanos and segmentStartNanos.
            case 0:
                Iterator it = animators.iterator();
                while (it.hasNext()) {
                    ((c_2) it.next()).b(transition, playTimeNanos, segmentStartNanos);
                }
                break;
            case 1:
                Iterator it2 = animators.iterator();
                // Accumulates the c() values of earlier animators; with c() values 100, 250 and 50
                // and a segmentStartNanos of 10, the animators start at 10, 110 and 360.
                int offset = 0;
                while (it2.hasNext()) {
                    c_2 animator = (c_2) it2.next();
                    animator.b(transition, playTimeNanos, offset + segmentStartNanos);
                    offset += animator.c();
                }
                break;
        }
    }

    @Override
    public final int c() {
        return this.c;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 animatorSet = (e_2) other;
        // Equality and hashing use the list and the ordering but not c, because c is derived from
        // those two.
        return this.a.equals(animatorSet.a) && this.b == animatorSet.b;
    }

    public final int hashCode() {
        return this.b.hashCode() + (this.a.hashCode() * 31);
    }

    public final String toString() {
        return "AnimatorSet(animators=" + this.a + ", ordering=" + this.b + ")";
    }
}
