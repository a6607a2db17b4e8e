package app.config5;

import composition.ComposableLambda;
import app.media2.ComposableContentLambda;

/**
 * Holds one composable lambda built once at class load.
 */
public abstract class SharedConfig {

    public static final ComposableLambda config;

    static {
        // Argument 18 picks the content variant.
        ComposableContentLambda content = new ComposableContentLambda(18);
        config = new ComposableLambda(content, false, 1628888970);
    }
}
