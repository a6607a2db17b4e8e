/*
 * Holds two ComposableLambda instances built once at class load, each with its own fixed key,
 * untracked, wrapping ScreenContentLambda(17) and ScreenContentLambda(18) so callers reuse them.
 */
package app.meldevik.ui;

public abstract class ComposableCachePair {
    public static final androidx.compose.runtime.internal.ComposableLambda firstCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1665525262, false, new adoptions.awareness.ScreenContentLambda(17));
    public static final androidx.compose.runtime.internal.ComposableLambda secondCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(20470689, false, new adoptions.awareness.ScreenContentLambda(18));
}
