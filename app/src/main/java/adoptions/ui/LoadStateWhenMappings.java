/*
 * Builds once, at class load, a table from each LoadState ordinal to a switch case number: LOADING
 * 1, ERROR 2, SUCCESS 3.
 */
package adoptions.ui;

public abstract class LoadStateWhenMappings {
    public static final int[] $SwitchMap$adoptions$ui$LoadState;

    // Maps enum ordinals to switch case indices.
    static {
        int[] mapping = new int[LoadState.values().length];
        // A missing constant is skipped, leaving its slot 0, the default branch.
        try {
            mapping[LoadState.LOADING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adoptions$ui$LoadState = mapping;
    }
}
