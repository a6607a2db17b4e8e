/*
 * Wraps an Application and an int so that one Kotlin Function0 class serves thirty factories.
 * invoke switches on index, calls the matching static ChallengeResult method in this package with
 * the stored application, and returns the result as Object. Construction only stores the two
 * values, and every call to invoke calls the chosen method again.
 */
package atd.h;

import android.app.Application;

/**
 * The choice and the argument are both fixed at construction, so the function can be called later
 * with no arguments.
 */
public final class e_2 implements kotlin.jvm.functions.Function0 {
    /**
     * Indexes 0 to 28 select a named method. Any other value, negatives included, selects e2.
     */
    public final int index;
    public final Application application;

    /**
     * Stores both values without checks. A null application reaches the selected method unchanged.
     */
    public e_2(Application application, int index) {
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
                return ChallengeResult.G(application);
            case 1:
                return ChallengeResult.w(application);
            case 2:
                return ChallengeResult.V0(application);
            case 3:
                return ChallengeResult.g(application);
            case 4:
                return ChallengeResult.h1(application);
            case 5:
                return ChallengeResult.N(application);
            case 6:
                return ChallengeResult.a0(application);
            case 7:
                return ChallengeResult.z(application);
            case 8:
                return ChallengeResult.R1(application);
            case 9:
                return ChallengeResult.Y0(application);
            case 10:
                return ChallengeResult.Y1(application);
            case 11:
                return ChallengeResult.G1(application);
            case 12:
                return ChallengeResult.m(application);
            case 13:
                return ChallengeResult.i0(application);
            case 14:
                return ChallengeResult.h0(application);
            case 15:
                return ChallengeResult.p(application);
            case 16:
                return ChallengeResult.b2(application);
            case 17:
                return ChallengeResult.k(application);
            case 18:
                return ChallengeResult.z1(application);
            case 19:
                return ChallengeResult.W1(application);
            case 20:
                return ChallengeResult.J0(application);
            case 21:
                return ChallengeResult.L1(application);
            case 22:
                return ChallengeResult.a1(application);
            case 23:
                return ChallengeResult.D(application);
            case 24:
                return ChallengeResult.x(application);
            case 25:
                return ChallengeResult.q0(application);
            case 26:
                return ChallengeResult.m0(application);
            case 27:
                return ChallengeResult.F1(application);
            case 28:
                return ChallengeResult.d2(application);
            default:
                // Reached for index 29, any larger value and any negative index.
                return ChallengeResult.e2(application);
        }
    }
}
