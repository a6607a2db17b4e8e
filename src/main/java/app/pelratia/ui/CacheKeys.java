/*
 * Creates two composable lambdas once at class load. Each is keyed by a fixed integer and passed
 * false for tracking, and they wrap ComposeContentLambda(10) and VariantComposable(6) so that
 * callers reuse the same objects.
 */
package app.pelratia.ui;

import app.negotiation.offer.ComposeContentLambda;
import app.ui.preview.VariantComposable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class CacheKeys {

    public static final ComposableLambda cacheOne =
            ComposableLambdaKt.composableLambdaInstance(-814262113, false, new ComposeContentLambda(10));

    public static final ComposableLambda cacheTwo =
            ComposableLambdaKt.composableLambdaInstance(1978599777, false, new VariantComposable(6));
}
