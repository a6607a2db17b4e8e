/*
 * Creates once, at class initialisation, a shared ComposableLambda around a ComposeContentLambda
 * built with 27; it is created with tracked set to false.
 */
package app.search5;

import app.listing.content.ComposeContentLambda;

public abstract class ConfigHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda sharedConfig;

    static {
        ComposeContentLambda composeContentLambda = new ComposeContentLambda(27);
        sharedConfig = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-30859503, false, composeContentLambda);
    }
}
