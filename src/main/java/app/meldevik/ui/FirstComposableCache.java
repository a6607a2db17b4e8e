/*
 * Holds one untracked ComposableLambda built once at class load with a fixed key, wrapping
 * ComposeLambda(12) for reuse.
 */
package app.meldevik.ui;

public abstract class FirstComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda cache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(236265212, false, new app.ui.compose3.ComposeLambda(12));
}
