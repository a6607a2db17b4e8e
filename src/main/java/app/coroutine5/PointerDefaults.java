package app.coroutine5;

import app.compose.lambdas.ComposableLambda;

/**
 * Shared default composable content built once from DefaultContent.INSTANCE.
 */
public abstract class PointerDefaults {
    public static final ComposableLambda DEFAULT =
            new ComposableLambda(DefaultContent.INSTANCE, false, 973048765);
}
