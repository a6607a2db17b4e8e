/*
 * Holds two composable lambda singletons created once at class load. Each wraps a
 * ScreenContentLambda with its own case number, 28 or 29, and its own key.
 */
package app.realestate.autocomplete;

import app.home.compose.ScreenContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
/**
 * Shared composable lambdas for the real estate autocomplete screen.
 */
public abstract class AutocompleteTextStyles {
    public static final ComposableLambda primaryStyle = ComposableLambdaKt.composableLambdaInstance(-36268632, false, new ScreenContentLambda(28));

    public static final ComposableLambda secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-1323763543, false, new ScreenContentLambda(29));
}
