/*
 * Holds one shared composable lambda, created once when the class is initialized, that wraps
 * ScreenLambda(18) under a fixed key.
 */
package app.kyc.state;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.compose9.ScreenLambda;

public abstract class KycDefaults {

    public static final ComposableLambda retryPolicy = ComposableLambdaKt.composableLambdaInstance(1724102354, false, new ScreenLambda(18));
}
