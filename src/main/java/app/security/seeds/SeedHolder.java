package app.security.seeds;

import app.ui.compose.ComposableSlots;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SeedHolder {
    /**
     * Two shared ComposableLambda instances built once at class load, each from its own ComposableSlots and
     * integer key.
     */
    public static final ComposableLambda cipherSeedOne = ComposableLambdaKt.composableLambdaInstance(1626289883, false, new ComposableSlots(20));
    public static final ComposableLambda cipherSeedTwo = ComposableLambdaKt.composableLambdaInstance(577803553, false, new ComposableSlots(21));
}
