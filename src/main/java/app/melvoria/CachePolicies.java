/*
 * Builds two composable lambda constants at class load. Each wraps a ComposeLambda variant (7 and
 * 8) under a fixed integer key, with tracking switched off through the false argument.
 */
package app.melvoria;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.binding3.ComposeLambda;

public abstract class CachePolicies {
    public static final ComposableLambda SHORT_TTL;
    public static final ComposableLambda LONG_TTL;

    static {
        // The ComposeLambda constructor argument picks which body the constant runs, and the
        // integer passed to composableLambdaInstance is its key.
        ComposeLambda $this$composableLambdaInstance = new ComposeLambda(7);
        SHORT_TTL = ComposableLambdaKt.composableLambdaInstance(-704982236, false, $this$composableLambdaInstance);
        ComposeLambda $this$composableLambdaInstance2 = new ComposeLambda(8);
        LONG_TTL = ComposableLambdaKt.composableLambdaInstance(1334582541, false, $this$composableLambdaInstance2);
    }
}
