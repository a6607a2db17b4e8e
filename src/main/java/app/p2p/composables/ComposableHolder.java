/*
 * Holds one shared ComposableLambda, built once when the class loads with tracking off, around a
 * ContentLambda constructed with 13.
 */
package app.p2p.composables;

import compose.ContentLambda;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        ContentLambda contentLambda = new ContentLambda(13);
        composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(823673253, false, contentLambda);
    }
}
