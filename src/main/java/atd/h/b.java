/*
 * Maps an int chosen at construction to one of thirty no-argument static factories of
 * ChallengeResult in this package, through the he0.a_2 interface's invoke. Unlike the
 * Application-taking classes, it stores only the index. Every call to invoke calls the selected
 * method again and returns its result as Object.
 */
package atd.h;

/**
 * One class serves every factory, and the index alone decides which one invoke reaches.
 */
public final class b implements he0.a_2 {
    /**
     * Values 0 to 28 select a named method. Anything else, negatives included, selects W.
     */
    public final int index;

    /**
     * Stores the index without checking its range.
     */
    public b(int index) {
        this.index = index;
    }

    // Creates the value selected by index.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ChallengeResult.u();
            case 1:
                return ChallengeResult.g2();
            case 2:
                return ChallengeResult.e0();
            case 3:
                return ChallengeResult.L0();
            case 4:
                return ChallengeResult.d0();
            case 5:
                return ChallengeResult.f();
            case 6:
                return ChallengeResult.f2();
            case 7:
                return ChallengeResult.s();
            case 8:
                return ChallengeResult.j0();
            case 9:
                return ChallengeResult.s1();
            case 10:
                return ChallengeResult.a();
            case 11:
                return ChallengeResult.P0();
            case 12:
                return ChallengeResult.A();
            case 13:
                return ChallengeResult.t();
            case 14:
                return ChallengeResult.k1();
            case 15:
                return ChallengeResult.y1();
            case 16:
                return ChallengeResult.R0();
            case 17:
                return ChallengeResult.o0();
            case 18:
                return ChallengeResult.I1();
            case 19:
                return ChallengeResult.q();
            case 20:
                return ChallengeResult.a2();
            case 21:
                return ChallengeResult.v();
            case 22:
                return ChallengeResult.x1();
            case 23:
                return ChallengeResult.J1();
            case 24:
                return ChallengeResult.N0();
            case 25:
                return ChallengeResult.f1();
            case 26:
                return ChallengeResult.b1();
            case 27:
                return ChallengeResult.p1();
            case 28:
                return ChallengeResult.c();
            default:
                // Covers index 29, every larger index and every negative one.
                return ChallengeResult.W();
        }
    }
}
