/*
 * Holds five composable lambdas, each built when the class loads and then reused by every caller
 * instead of being rebuilt per composition. Each wraps a SlotContentLambda or ContentLambda chosen
 * by a kind number and is registered under its own fixed integer key with tracking off.
 */
package app.callbacks11;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.content.SlotContentLambda;

import app.ui.login.ContentLambda;

/**
 * Composable lambdas created once and shared.
 */
public abstract class ComposableCache {

    /**
     * The integer is this lambda's key for the Compose runtime, and false turns tracking off; each
     * instance here uses a different key.
     */
    public static final ComposableLambda toolbarLambda =
            ComposableLambdaKt.composableLambdaInstance(-1462912684, false, new SlotContentLambda(27));

    public static final ComposableLambda headerLambda =
            ComposableLambdaKt.composableLambdaInstance(916216646, false, new ContentLambda(11));

    public static final ComposableLambda footerLambda =
            ComposableLambdaKt.composableLambdaInstance(1420941598, false, new ContentLambda(12));

    public static final ComposableLambda contentLambda =
            ComposableLambdaKt.composableLambdaInstance(-1940446456, false, new ContentLambda(13));

    public static final ComposableLambda iconLambda =
            ComposableLambdaKt.composableLambdaInstance(-511522434, false, new SlotContentLambda(28));
}
