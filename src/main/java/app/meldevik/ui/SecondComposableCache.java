/*
 * Holds one untracked ComposableLambda built once at class load with a fixed key, wrapping
 * ComposableLambdaDispatcher(19) for reuse.
 */
package app.meldevik.ui;

public abstract class SecondComposableCache {
    public static final androidx.compose.runtime.internal.ComposableLambda cache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1780690711, false, new validatecode.ui.ComposableLambdaDispatcher(19));
}
