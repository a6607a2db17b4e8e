/*
 * Holds a single ComposableLambda, created once during class initialization and shared through a
 * static field.
 */
package app.savedsearch6;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.jalvanex.mapping.ComposeScreenContent;

public abstract class SavedSearchCreationDefaults {
    public static final ComposableLambda cachedContent;

    static {
        ComposeScreenContent lambda = new ComposeScreenContent(24);
        // Built with tracked set to false around a ComposeScreenContent.
        cachedContent = ComposableLambdaKt.composableLambdaInstance(-2034235838, false, lambda);
    }
}
