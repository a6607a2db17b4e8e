/*
 * Holds one shared composable lambda, created once at class load with a fixed key and
 * ScreenContentLambda(16) as its body.
 */
package app.deletead3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.compose6.ScreenContentLambda;

public abstract class CacheHolder {
    public static final ComposableLambda cache = ComposableLambdaKt.composableLambdaInstance(-1856851929, false, new ScreenContentLambda(16));
}
