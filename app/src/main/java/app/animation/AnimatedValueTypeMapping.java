package app.animation;

/**
 * Maps animated value types to switch labels 1 to 4; unknown types read 0.
 */
public abstract class AnimatedValueTypeMapping {
    public static final int[] $SwitchMap$app$animation$AnimatedValueType;

    static {
        int[] iArr = new int[AnimatedValueType.values().length];
        try {
            iArr[AnimatedValueType.Float.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AnimatedValueType.Int.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AnimatedValueType.Color.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[AnimatedValueType.Path.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$app$animation$AnimatedValueType = iArr;
    }
}
