/*
 * Holds one composable block, created once at class load from ComposeContentLambda(11) and passed
 * with false and a fixed integer key.
 */
package app.compose.content2;

import composables.ComposableBlock;
import app.negotiation.offer.ComposeContentLambda;

public abstract class ConformityConstants {

    public static final ComposableBlock config;

    static {
        ComposeContentLambda lambda = new ComposeContentLambda(11);
        config = new ComposableBlock(lambda, false, -1346170421);
    }
}
