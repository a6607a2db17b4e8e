/*
 * Maps LoadAction ordinals to case numbers, 1 for REFRESH and 2 for LOAD_MORE.
 */
package app.injection2;

public abstract class LoadActionMapping {
    public static final int[] $SwitchMap$app$injection2$LoadAction;

    static {
        // Any slot not set stays 0, and a constant missing at runtime is caught and skipped.
        int[] is = new int[LoadAction.values().length];
        try {
            is[LoadAction.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadAction.LOAD_MORE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$injection2$LoadAction = is;
    }
}
