/*
 * Creates, once at class initialisation, two shared composable lambdas that wrap
 * TransferComposeLambda in modes 0 and 1. Each has its own fixed key so Compose can tell them
 * apart, and both are created with tracking off.
 */
package app.transferui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class TransferConfirmationSingletons {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        TransferComposeLambda primaryContent = new TransferComposeLambda(0);
        primaryLambda = ComposableLambdaKt.composableLambdaInstance(-963060246, false, primaryContent);
        TransferComposeLambda secondaryContent = new TransferComposeLambda(1);
        secondaryLambda = ComposableLambdaKt.composableLambdaInstance(-437812164, false, secondaryContent);
    }
}
