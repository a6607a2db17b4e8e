/*
 * Zero-argument function that either scales an integer score or tests it, depending on kind.
 */
package rating;

import kotlin.jvm.functions.Function0;

public final class ScoreCalculator implements Function0 {
    public final int kind;
    public final int value;

    /**
     * The argument order is value first and kind second, the reverse of the field declarations.
     */
    public ScoreCalculator(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The float cast comes before the division, so 17 gives 3.4 rather than 3. Any
                // kind other than 0 returns whether value equals exactly 100.
                return Float.valueOf((float) this.value / 5);
            default:
                return Boolean.valueOf(this.value == 100);
        }
    }
}
