/*
 * Creates two Compose lambdas once, at class load. Each has its own integer key and wraps a
 * ScreenContentLambda built with a different argument, 25 or 26.
 */
package app.feature.flags;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.postconfirmation.ScreenContentLambda;

public abstract class ExperimentFlags {

    public static final ComposableLambda primaryFlags = ComposableLambdaKt.composableLambdaInstance(-1361711690, false, new ScreenContentLambda(25));
    public static final ComposableLambda secondaryFlags = ComposableLambdaKt.composableLambdaInstance(609704196, false, new ScreenContentLambda(26));
}
