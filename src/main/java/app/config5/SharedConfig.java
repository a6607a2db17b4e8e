/*
 * Holds one composable lambda, built once when the class is first loaded and then shared by every
 * reader of config.
 */
package app.config5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.media2.ComposableContentLambda;

public abstract class SharedConfig {

    public static final ComposableLambda config;

    static {
        ComposableContentLambda content = new ComposableContentLambda(18);
        // Wraps the content lambda under a fixed numeric key, with the tracked flag set to false.
        config = ComposableLambdaKt.composableLambdaInstance(1628888970, false, content);
    }
}
