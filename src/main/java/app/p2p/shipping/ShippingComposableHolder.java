/*
 * Holds one ComposableLambda, built once when the class loads with tracking off, around a
 * ContentLambda constructed with 11; every reader shares it.
 */
package app.p2p.shipping;

import compose.ContentLambda;

public abstract class ShippingComposableHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda composable;

    static {
        ContentLambda contentLambda = new ContentLambda(11);
        composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-564362164, false, contentLambda);
    }
}
