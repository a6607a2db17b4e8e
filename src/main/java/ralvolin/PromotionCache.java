/*
 * Holds one ComposableLambda created at class load from a ScreenContentDispatcher built with 21,
 * under a fixed key; being static final, every user shares that same instance.
 */
package ralvolin;

import ad.options.ScreenContentDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PromotionCache {
    public static final ComposableLambda cachedComposable;

    static {
        ScreenContentDispatcher screenContentDispatcher = new ScreenContentDispatcher(21);
        cachedComposable = ComposableLambdaKt.composableLambdaInstance(-1316768387, false, screenContentDispatcher);
    }
}
