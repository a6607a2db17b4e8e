/*
 * Maps each LoadState ordinal to a switch case number: None 1, Loading 2, NetworkError 3,
 * TechnicalError 4.
 */
package app.p2p.state;

public abstract class LoadStateMapping {

    /**
     * Switch case index of each LoadState, by ordinal
     */
    public static final int[] $SwitchMap$app$p2p$state$LoadState;

    static {
        // The array is sized by values(), so the ordinal of any other constant stays 0 and matches
        // no case.
        int[] ordinals = new int[LoadState.values().length];
        try {
            // If a constant is missing at run time, NoSuchFieldError is caught and its slot stays
            // 0 instead of failing class loading.
            ordinals[LoadState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadState.Loading.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadState.NetworkError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LoadState.TechnicalError.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$p2p$state$LoadState = ordinals;
    }
}
