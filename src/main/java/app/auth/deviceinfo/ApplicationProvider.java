/*
 * Deferred supplier that returns one of ten values derived from a stored Application. The index
 * given at construction fixes which value it is. Nothing is computed until invoke runs, and each
 * invoke calls into ChallengeResult again instead of keeping an earlier result. Callers build one
 * instance per slot and invoke it later, when that value is needed.
 */
package app.auth.deviceinfo;

import android.app.Application;

public final class ApplicationProvider implements functions.Function0 {
    public final int index;
    public final Application application;

    public ApplicationProvider(Application application, int index) {
        this.index = index;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 8 select the first nine providers. Every other value, including negatives
        // and anything above 8, goes to the tenth provider, so a bad index returns a value instead
        // of raising an error.
        switch (this.index) {
            case 0:
                return ChallengeResult.provideFirstApplicationValue(this.application);
            case 1:
                return ChallengeResult.provideSecondApplicationValue(this.application);
            case 2:
                return ChallengeResult.provideThirdApplicationValue(this.application);
            case 3:
                return ChallengeResult.provideFourthApplicationValue(this.application);
            case 4:
                return ChallengeResult.provideFifthApplicationValue(this.application);
            case 5:
                return ChallengeResult.provideSixthApplicationValue(this.application);
            case 6:
                return ChallengeResult.provideSeventhApplicationValue(this.application);
            case 7:
                return ChallengeResult.provideEighthApplicationValue(this.application);
            case 8:
                return ChallengeResult.provideNinthApplicationValue(this.application);
            default:
                return ChallengeResult.provideTenthApplicationValue(this.application);
        }
    }
}
