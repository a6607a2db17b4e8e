package app.cyvaza;

import adview.titleprice.ScreenContentLambda;
import composables.ComposableLambda;

/**
 * Holds two composable lambdas built once, when the class is first loaded.
 */
public abstract class NegotiationDefaults {

    public static final ComposableLambda priceChannel;
    public static final ComposableLambda offerChannel;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(5);
        // The int is a fixed key for this lambda; it must stay distinct from the key used for
        // offerChannel.
        priceChannel = new ComposableLambda(screenContentLambda, false, 532896794);
        app.ui.screens2.ScreenContentLambda screenContentLambda2 = new app.ui.screens2.ScreenContentLambda(12);
        offerChannel = new ComposableLambda(screenContentLambda2, false, -1068479725);
    }
}
