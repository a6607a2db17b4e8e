package app.pelratia.ui;

import app.negotiation.offer.ComposeContentLambda;
import app.ui.preview.VariantComposable;

import app.compose.runtime.internal.ComposableLambda;

/**
 * Holds shared composable lambdas; the integer keys must stay stable for recomposition to match
 * them.
 */
public abstract class CacheKeys {

    public static final ComposableLambda cacheOne =
            new ComposableLambda(new ComposeContentLambda(10), false, -814262113);

    public static final ComposableLambda cacheTwo =
            new ComposableLambda(new VariantComposable(6), false, 1978599777);
}
