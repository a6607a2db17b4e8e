package belvotro;

import ad.options.ScreenContentDispatcher;

import T0.e_2;

/**
 * Holds one composable lambda built once at class load and shared by all callers.
 */
public abstract class PromotionDefaults {
    public static final e_2 cachedComposable;

    static {
        ScreenContentDispatcher screenContentDispatcher = new ScreenContentDispatcher(20);
        // The integer is the key passed with the lambda; changing it gives the lambda a different
        // identity.
        cachedComposable = new e_2(screenContentDispatcher, false, -2114990159);
    }
}
