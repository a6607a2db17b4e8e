/*
 * Creates a single composable lambda at class load, wrapping content variant 21 under a fixed key,
 * and keeps it in a static field for reuse.
 */
package app.coroutines15;

import app.listing.content.ComposeContentLambda;

public abstract class ComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda;

    static {
        ComposeContentLambda content = new ComposeContentLambda(21);
        cachedLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-232939538, false, content);
    }
}
