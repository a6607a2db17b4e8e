/*
 * Holds one shared composable lambda wrapping DefaultContent, created once at class load with a
 * fixed key and tracked set to false.
 */
package app.coroutine5;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class PointerDefaults {
    public static final ComposableLambda DEFAULT =
            ComposableLambdaKt.composableLambdaInstance(973048765, false, DefaultContent.INSTANCE);
}
