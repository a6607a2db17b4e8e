/*
 * Holds one composable lambda created once at class load, untracked, with a
 * ScreenContentDispatcher of kind 4 as its body.
 */
package app.activity.navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ad.options.ScreenContentDispatcher;

public abstract class ComposableCache {
    public static final ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(1460223510, false, new ScreenContentDispatcher(4));
}
