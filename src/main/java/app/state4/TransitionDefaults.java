/*
 * Builds one shared composable lambda when the class loads, wrapping variant 2 of
 * ComposeContentLambda under a fixed key with tracking turned off.
 */
package app.state4;

import app.ui.screens4.ComposeContentLambda;

public abstract class TransitionDefaults {

    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_TRANSITION;

    static {
        ComposeContentLambda content = new ComposeContentLambda(2);
        DEFAULT_TRANSITION =
                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-748209393, false, content);
    }
}
