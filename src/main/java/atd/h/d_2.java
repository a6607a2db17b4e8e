/*
 * Wraps an Application and an int so that one Kotlin Function0 class can serve thirty factories.
 * invoke switches on index, calls the matching static ChallengeResult method in this package with
 * the stored application, and returns its result as Object. Construction only stores the two
 * values, and every call to invoke calls the selected method again.
 */
package atd.h;

import android.app.Application;

/**
 * Both the choice and the argument are fixed at construction, so the function can be called later
 * with no arguments.
 */
public final class d_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Indexes 0 to 28 select a named method. Every other value, including negatives, selects U0.
     */
    public final int index;
    public final Application application;

    /**
     * Stores both values without checking them. A null application is passed on unchanged to the
     * selected method.
     */
    public d_2(Application application, int index) {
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
                return ChallengeResult.F0(application);
            case 1:
                return ChallengeResult.v1(application);
            case 2:
                return ChallengeResult.J(application);
            case 3:
                return ChallengeResult.r(application);
            case 4:
                return ChallengeResult.l1(application);
            case 5:
                return ChallengeResult.K(application);
            case 6:
                return ChallengeResult.y0(application);
            case 7:
                return ChallengeResult.f0(application);
            case 8:
                return ChallengeResult.K1(application);
            case 9:
                return ChallengeResult.b0(application);
            case 10:
                return ChallengeResult.I(application);
            case 11:
                return ChallengeResult.P(application);
            case 12:
                return ChallengeResult.X1(application);
            case 13:
                return ChallengeResult.w1(application);
            case 14:
                return ChallengeResult.d1(application);
            case 15:
                return ChallengeResult.T1(application);
            case 16:
                return ChallengeResult.c0(application);
            case 17:
                return ChallengeResult.i2(application);
            case 18:
                return ChallengeResult.w0(application);
            case 19:
                return ChallengeResult.M(application);
            case 20:
                return ChallengeResult.g0(application);
            case 21:
                return ChallengeResult.e(application);
            case 22:
                return ChallengeResult.k2(application);
            case 23:
                return ChallengeResult.Z1(application);
            case 24:
                return ChallengeResult.e1(application);
            case 25:
                return ChallengeResult.K0(application);
            case 26:
                return ChallengeResult.Q0(application);
            case 27:
                return ChallengeResult.n(application);
            case 28:
                return ChallengeResult.E(application);
            default:
                // Reached for index 29, every larger value and every negative index.
                return ChallengeResult.U0(application);
        }
    }
}
