/*
 * Builds one composable lambda constant at class load, wrapping ComposeLambda variant 9 under a
 * fixed key with tracking off.
 */
package app.melvoria;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.binding3.ComposeLambda;

public abstract class DefaultCachePolicy {
    public static final ComposableLambda DEFAULT;

    static {
        ComposeLambda $this$composableLambdaInstance = new ComposeLambda(9);
        DEFAULT = ComposableLambdaKt.composableLambdaInstance(-536323898, false, $this$composableLambdaInstance);
    }
}
