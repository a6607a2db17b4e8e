package app.zalvavo.credit;

import app.home.compose.HomeContentLambda;

import app.lambdas.ComposableLambda;

/**
 * Shared composable lambda singletons.
 */
public abstract class MotionSpecs {

    public static final ComposableLambda SPEC_FIRST;
    public static final ComposableLambda SPEC_SECOND;

    static {
        // The integer arguments select a lambda body and must stay paired with the keys below.
        HomeContentLambda screenAdapter = new HomeContentLambda(5);
        // The third argument is a fixed key for the composable group; changing it alters group
        // identity.
        SPEC_FIRST = new ComposableLambda(screenAdapter, false, 335340800);
        ComposeContentLambda composeSpec = new ComposeContentLambda(0);
        SPEC_SECOND = new ComposableLambda(composeSpec, false, -1426539861);
    }

}
