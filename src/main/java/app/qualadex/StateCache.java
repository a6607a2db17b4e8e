/*
 * Holds one composable lambda, created once at class initialization from a ScreenContentLambda
 * built with argument 16.
 */
package app.qualadex;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose14.ScreenContentLambda;

public abstract class StateCache {

    public static final ComposableLambda cache = ComposableLambdaKt.composableLambdaInstance(262627816, false, new ScreenContentLambda(16));
}
