/*
 * Creates one shared ComposableLambda at class load. It wraps ScreenContentLambda(13) under a
 * fixed key with tracking turned off.
 */
package app.coroutine10;

import app.postconfirmation.ScreenContentLambda;

public abstract class ScreenDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda screenContent;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(13);
        screenContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1005196923, false, screenContentLambda);
    }
}
