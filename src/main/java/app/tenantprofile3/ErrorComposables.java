/*
 * Creates two shared composable lambdas once, at class load: one wraps ScreenContentLambda variant
 * 4 and the other TransferComposeLambda variant 18. Each first argument is the group key Compose
 * uses to identify the lambda, and false turns off tracking.
 */
package app.tenantprofile3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.screens2.ScreenContentLambda;

import app.transferui.TransferComposeLambda;

public abstract class ErrorComposables {
    public static final ComposableLambda errorContentLambda;
    public static final ComposableLambda errorFooterLambda;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(4);
        errorContentLambda = ComposableLambdaKt.composableLambdaInstance(-2087456730, false, screenContentLambda);
        TransferComposeLambda transferComposeLambda = new TransferComposeLambda(18);
        errorFooterLambda = ComposableLambdaKt.composableLambdaInstance(-1816318254, false, transferComposeLambda);
    }
}
