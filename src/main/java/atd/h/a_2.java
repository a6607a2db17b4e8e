/*
 * Wraps an Application and an int so that one Kotlin Function0 class can stand for thirty
 * different factories. invoke switches on index and calls the matching static method of
 * ChallengeResult in this package, passing the stored application, and returns its result as
 * Object. Nothing runs at construction, and every call to invoke calls the selected method again.
 */
package atd.h;

import android.app.Application;

/**
 * A Function0 instance with both its choice and its argument fixed at construction, so the
 * function can be passed around and called later without arguments.
 */
public final class a_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Indexes 0 to 28 select a named method. Every other value, negatives included, falls to X0.
     */
    public final int index;
    public final Application application;

    /**
     * The constructor stores both values without checks. A null application is passed as-is to
     * whichever method index picks.
     */
    public a_2(Application application, int index) {
        this.index = index;
        this.application = application;
    }

    // Creates the value selected by index.
    @Override
    public final Object invoke() {
        int i = this.index;
        Application application = this.application;
        switch (i) {
            case 0:
                return ChallengeResult.P1(application);
            case 1:
                return ChallengeResult.b(application);
            case 2:
                return ChallengeResult.E0(application);
            case 3:
                return ChallengeResult.Q(application);
            case 4:
                return ChallengeResult.h(application);
            case 5:
                return ChallengeResult.i1(application);
            case 6:
                return ChallengeResult.Y(application);
            case 7:
                return ChallengeResult.D0(application);
            case 8:
                return ChallengeResult.G0(application);
            case 9:
                return ChallengeResult.l0(application);
            case 10:
                return ChallengeResult.m1(application);
            case 11:
                return ChallengeResult.S0(application);
            case 12:
                return ChallengeResult.Q1(application);
            case 13:
                return ChallengeResult.M1(application);
            case 14:
                return ChallengeResult.r1(application);
            case 15:
                return ChallengeResult.T(application);
            case 16:
                return ChallengeResult.r0(application);
            case 17:
                return ChallengeResult.S(application);
            case 18:
                return ChallengeResult.m2(application);
            case 19:
                return ChallengeResult.T0(application);
            case 20:
                return ChallengeResult.l(application);
            case 21:
                return ChallengeResult.y(application);
            case 22:
                return ChallengeResult.t1(application);
            case 23:
                return ChallengeResult.I0(application);
            case 24:
                return ChallengeResult.L(application);
            case 25:
                return ChallengeResult.c1(application);
            case 26:
                return ChallengeResult.d(application);
            case 27:
                return ChallengeResult.B(application);
            case 28:
                return ChallengeResult.O(application);
            // Reached for index 29, any larger value and any negative index.
            default:
                return ChallengeResult.X0(application);
        }
    }
}
