/*
 * Creates two shared composable lambdas once, at class initialization, each wrapping a
 * ScreenContentLambda built with the argument 2 or 3.
 */
package app.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose6.ScreenContentLambda;

public abstract class StyleConstants {
    public static final ComposableLambda shortSpec;
    public static final ComposableLambda longSpec;
    static {
        // Each instance gets its own fixed key and is created untracked, which is the false
        // argument.
        shortSpec = ComposableLambdaKt.composableLambdaInstance(1028256239, false, new ScreenContentLambda(2));
        longSpec = ComposableLambdaKt.composableLambdaInstance(960010290, false, new ScreenContentLambda(3));
    }
}
