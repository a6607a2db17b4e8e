package app.melvoria;

import T0.e_2;

import app.binding3.ComposeLambda;

/**
 * Holds the single DEFAULT composable lambda, which wraps ComposeLambda variant 9.
 */
public abstract class DefaultCachePolicy {
    public static final e_2 DEFAULT;

    static {
        ComposeLambda $this$composableLambdaInstance = new ComposeLambda(9);
        // The number is a fixed key for this lambda; keep it unchanged.
        DEFAULT = new e_2($this$composableLambdaInstance, false, -536323898);
    }
}
