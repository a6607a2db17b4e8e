/*
 * Creates two ComposableLambda singletons once at class load, each under its own fixed int key.
 * SPEC_FIRST wraps a HomeContentLambda built with 5, and SPEC_SECOND wraps a ComposeContentLambda
 * built with 0.
 */
package app.zalvavo.credit;

import app.home.compose.HomeContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
/**
 * Shared composable lambda singletons.
 */
public abstract class MotionSpecs {

    public static final ComposableLambda SPEC_FIRST;
    public static final ComposableLambda SPEC_SECOND;

    static {
        HomeContentLambda screenAdapter = new HomeContentLambda(5);
        // The false argument fills composableLambdaInstance's tracking flag, so this instance is
        // created untracked.
        SPEC_FIRST = ComposableLambdaKt.composableLambdaInstance(335340800, false, screenAdapter);
        ComposeContentLambda composeSpec = new ComposeContentLambda(0);
        SPEC_SECOND = ComposableLambdaKt.composableLambdaInstance(-1426539861, false, composeSpec);
    }

}
