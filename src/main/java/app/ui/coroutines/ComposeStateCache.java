package app.ui.coroutines;

import app.compose.lambdas.ComposableLambda;
import app.home.compose.ScreenContentLambda;

/**
 * Holds one shared ComposableLambda, built once at class load from ScreenContentLambda variant 23
 * and reused by every caller.
 */
public abstract class ComposeStateCache {
    public static final ComposableLambda cache;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(23);
        cache = new ComposableLambda(screenContentLambda, false, -1247356388);
    }
}
