package app.p2p.shipping;

import compose.ContentLambda;

public abstract class ShippingComposableHolder {
    public static final T0.e_2 composable;

    static {
        // Index 11 selects the body of this shared composable.
        ContentLambda contentLambda = new ContentLambda(11);
        // Built once when the class loads and reused by every caller.
        composable = new T0.e_2(contentLambda, false, -564362164);
    }
}
