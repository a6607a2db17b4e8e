/*
 * Holds one Compose lambda, created once at class load from a ScreenRenderer and exposed as a
 * shared static instance.
 */
package app.deeplink3;

import velvelix.ui.ScreenRenderer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class SharedState {
    public static final ComposableLambda sharedState;

    static {
        ScreenRenderer screenRenderer = new ScreenRenderer(12, (byte) 0);
        sharedState = ComposableLambdaKt.composableLambdaInstance(-1325321318, false, screenRenderer);
    }
}
