/*
 * Builds two composable lambdas once, during class initialization. Each wraps a
 * MessagingScreenContent built with a different integer (8 and 9) and is registered under its own
 * fixed key. Callers share the static fields instead of creating new instances.
 */
package app.compose12;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import messaging.ui.MessagingScreenContent;

public abstract class ComposeLambdaCache {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        MessagingScreenContent primaryContent = new MessagingScreenContent(8);
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(1898266025, false, primaryContent);
        MessagingScreenContent secondaryContent = new MessagingScreenContent(9);
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(1541257096, false, secondaryContent);
    }
}
