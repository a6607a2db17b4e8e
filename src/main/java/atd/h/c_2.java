/*
 * Wraps an Application and an int so that one Kotlin Function0 class stands for thirty factories.
 * invoke switches on index, calls the matching static ChallengeResult method in this package with
 * the stored application, and returns its result as Object. Nothing is created at construction,
 * and every call to invoke calls the chosen method again.
 */
package atd.h;

import android.app.Application;

/**
 * The index and application are fixed at construction, so the function can be called later with no
 * arguments.
 */
public final class c_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Indexes 0 to 28 select a named method. Any other value, negatives included, selects H1.
     */
    public final int index;
    public final Application application;

    /**
     * Stores both values without checks. A null application reaches the selected method unchanged.
     */
    public c_2(Application application, int index) {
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
                return ChallengeResult.V(application);
            case 1:
                return ChallengeResult.M0(application);
            case 2:
                return ChallengeResult.u0(application);
            case 3:
                return ChallengeResult.W0(application);
            case 4:
                return ChallengeResult.B1(application);
            case 5:
                return ChallengeResult.q1(application);
            case 6:
                return ChallengeResult.C(application);
            case 7:
                return ChallengeResult.U1(application);
            case 8:
                return ChallengeResult.s0(application);
            case 9:
                return ChallengeResult.D1(application);
            case 10:
                return ChallengeResult.o(application);
            case 11:
                return ChallengeResult.h2(application);
            case 12:
                return ChallengeResult.C1(application);
            case 13:
                return ChallengeResult.N1(application);
            case 14:
                return ChallengeResult.C0(application);
            case 15:
                return ChallengeResult.Z(application);
            case 16:
                return ChallengeResult.O0(application);
            case 17:
                return ChallengeResult.l2(application);
            case 18:
                return ChallengeResult.A0(application);
            case 19:
                return ChallengeResult.u1(application);
            case 20:
                return ChallengeResult.x0(application);
            case 21:
                return ChallengeResult.o1(application);
            case 22:
                return ChallengeResult.E1(application);
            case 23:
                return ChallengeResult.v0(application);
            case 24:
                return ChallengeResult.Z0(application);
            case 25:
                return ChallengeResult.H0(application);
            case 26:
                return ChallengeResult.F(application);
            case 27:
                return ChallengeResult.O1(application);
            case 28:
                return ChallengeResult.j2(application);
            default:
                // Reached for index 29, any larger value and any negative index.
                return ChallengeResult.H1(application);
        }
    }
}
