/*
 * Creates one ComposableLambda when the class initializes, from a ScreenContentLambda with
 * argument 23 under a fixed key, and exposes it through the static cache field.
 */
package app.ui.coroutines;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.home.compose.ScreenContentLambda;

public abstract class ComposeStateCache {
    public static final ComposableLambda cache;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(23);
        cache = ComposableLambdaKt.composableLambdaInstance(-1247356388, false, screenContentLambda);
    }
}
