package app.melvoria;

import T0.e_2;

import app.binding3.ComposeLambda;

/**
 * Shared composable lambda holders; each one wraps a different ComposeLambda variant.
 */
public abstract class CachePolicies {
    public static final e_2 SHORT_TTL;
    public static final e_2 LONG_TTL;

    static {
        ComposeLambda $this$composableLambdaInstance = new ComposeLambda(7);
        // The number is a fixed key for this lambda; keep each key different.
        SHORT_TTL = new e_2($this$composableLambdaInstance, false, -704982236);
        ComposeLambda $this$composableLambdaInstance2 = new ComposeLambda(8);
        LONG_TTL = new e_2($this$composableLambdaInstance2, false, 1334582541);
    }
}
