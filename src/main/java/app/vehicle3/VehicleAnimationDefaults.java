/*
 * Creates one ComposableLambda at class load that wraps a ScreenContentLambda built with 29, and
 * holds it in a static field shared by all users.
 */
package app.vehicle3;

import adoptions.awareness.ScreenContentLambda;

/**
 * Holds a shared composable lambda instance.
 */
public abstract class VehicleAnimationDefaults {
    public static final androidx.compose.runtime.internal.ComposableLambda animationSpec = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2075886800, false, new ScreenContentLambda(29));
}
