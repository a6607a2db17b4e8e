package app.transactions.listing;

import app.ui.screen.ScreenContent;

public abstract class ComposableConstants {

    /**
     * A single non-tracking composable lambda, built once at class load from a ScreenContent
     * created with 7 and a fixed key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda cachedComposable =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(772824308, false, new ScreenContent(7));

}
