/*
 * Holds two Compose lambdas, fastSpec and slowSpec, created once at class load with distinct
 * integer keys and built from ScreenContentLambda with 27 and 28.
 */
package app.ui.animation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.postconfirmation.ScreenContentLambda;

public abstract class AnimationSpecs {

    public static final ComposableLambda fastSpec = ComposableLambdaKt.composableLambdaInstance(1227738973, false, new ScreenContentLambda(27));
    public static final ComposableLambda slowSpec = ComposableLambdaKt.composableLambdaInstance(1999927329, false, new ScreenContentLambda(28));
}
