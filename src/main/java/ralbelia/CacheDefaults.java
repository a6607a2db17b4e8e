/*
 * Exposes a single ComposableLambdaImpl built once when the class initializes, wrapping a
 * TransferComposeLambda.
 */
package ralbelia;

import app.compose.runtime.internal.ComposableLambdaImpl;
import app.transferui.TransferComposeLambda;

/**
 * Holds a prebuilt composable lambda instance.
 */
public abstract class CacheDefaults {
    public static final ComposableLambdaImpl configCache =
        new ComposableLambdaImpl(new TransferComposeLambda(28), false, 240727735);
}
