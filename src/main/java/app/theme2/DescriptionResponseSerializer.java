/*
 * Holds two Compose lambda singletons, both created once at class load with tracking turned off.
 * One wraps ComposableLambdaDispatcher(16) and the other wraps ScreenContentLambda(3), each under
 * its own fixed key.
 */
package app.theme2;

import adoptions.awareness.ScreenContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import validatecode.ui.ComposableLambdaDispatcher;

public abstract class DescriptionResponseSerializer {
    public static final ComposableLambda LAMBDA_1 = ComposableLambdaKt.composableLambdaInstance(436119007, false, new ComposableLambdaDispatcher(16));
    public static final ComposableLambda LAMBDA_2;

    static {
        ScreenContentLambda screenContent = new ScreenContentLambda(3);
        LAMBDA_2 = ComposableLambdaKt.composableLambdaInstance(1602896492, false, screenContent);
    }
}
