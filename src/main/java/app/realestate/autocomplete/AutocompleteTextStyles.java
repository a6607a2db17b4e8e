package app.realestate.autocomplete;

import app.home.compose.ScreenContentLambda;

import lambdas.ComposableLambda;

/**
 * Shared composable lambdas for the real estate autocomplete screen.
 */
public abstract class AutocompleteTextStyles {
    /**
     * Each lambda wraps a different ScreenContentLambda case, 28 or 29, under its own distinct
     * key.
     */
    public static final ComposableLambda primaryStyle = new ComposableLambda(new ScreenContentLambda(28), false, -36268632);

    public static final ComposableLambda secondaryStyle = new ComposableLambda(new ScreenContentLambda(29), false, -1323763543);
}
