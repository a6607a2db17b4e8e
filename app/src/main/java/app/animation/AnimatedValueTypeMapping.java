/*
 * Builds, once when the class loads, a table indexed by each AnimatedValueType ordinal, so that a
 * switch on the enum can read a label for any value from it.
 */
package app.animation;

/**
 * Maps animated value types to switch labels 1 to 4; unknown types read 0.
 */
public abstract class AnimatedValueTypeMapping {
    public static final int[] $SwitchMap$app$animation$AnimatedValueType;

    static {
        int[] cases = new int[AnimatedValueType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the others filled.
        try {
            cases[AnimatedValueType.Float.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AnimatedValueType.Int.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AnimatedValueType.Color.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            cases[AnimatedValueType.Path.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$animation$AnimatedValueType = cases;
    }
}
