/*
 * Creates two shared composable lambdas once, when the class loads; each wraps a
 * ScreenContentLambda built from its own int argument and is registered under its own fixed key.
 */
package app.cyvaza;

import adview.titleprice.ScreenContentLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class NegotiationDefaults {

    public static final ComposableLambda priceChannel;
    public static final ComposableLambda offerChannel;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(5);
        // composableLambdaInstance takes a key, a tracking flag and the block; both instances here
        // are created with the flag false.
        priceChannel = ComposableLambdaKt.composableLambdaInstance(532896794, false, screenContentLambda);
        app.ui.screens2.ScreenContentLambda screenContentLambda2 = new app.ui.screens2.ScreenContentLambda(12);
        offerChannel = ComposableLambdaKt.composableLambdaInstance(-1068479725, false, screenContentLambda2);
    }
}
