/*
 * Holds one ComposableLambda, built once in the static initializer from a ComposableContentLambda
 * and shared through the settings field.
 */
package app.config6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.media2.ComposableContentLambda;

public abstract class ConfigHolder {

    public static final ComposableLambda settings;

    static {
        ComposableContentLambda content = new ComposableContentLambda(28);
        settings = ComposableLambdaKt.composableLambdaInstance(494153698, false, content);
    }
}
