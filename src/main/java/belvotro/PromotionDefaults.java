/*
 * Holds one ComposableLambda created at class load from a ScreenContentDispatcher built with 20,
 * under a fixed key; being static final, every user shares that same instance.
 */
package belvotro;

import ad.options.ScreenContentDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PromotionDefaults {
    public static final ComposableLambda cachedComposable;

    static {
        ScreenContentDispatcher screenContentDispatcher = new ScreenContentDispatcher(20);
        cachedComposable = ComposableLambdaKt.composableLambdaInstance(-2114990159, false, screenContentDispatcher);
    }
}
