/*
 * Creates three ComposableLambda instances once, when the class loads, each wrapping
 * ScreenContentLambda variant 18, 19 or 20 under its own fixed key. The fields are static and
 * final, so every read returns the same instance. Changing a key or a variant number changes what
 * that field holds.
 */
package app.elronix.ui;

import app.compose11.ScreenContentLambda;

public abstract class SellerReactionComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;

    static {
        ScreenContentLambda screenContentLambda18 = new ScreenContentLambda(18);
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1606353780, false, screenContentLambda18);
        ScreenContentLambda screenContentLambda19 = new ScreenContentLambda(19);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1720305539, false, screenContentLambda19);
        ScreenContentLambda screenContentLambda20 = new ScreenContentLambda(20);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(450689348, false, screenContentLambda20);
    }
}
