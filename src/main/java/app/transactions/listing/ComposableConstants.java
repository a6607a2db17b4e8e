package app.transactions.listing;

import app.ui.screen.ScreenContent;

/**
 * Holds a single composable lambda built once, so every caller shares it.
 */
public abstract class ComposableConstants {

    public static final T0.e_2 cachedComposable =
            new T0.e_2(new ScreenContent(7), false, 772824308);

}
