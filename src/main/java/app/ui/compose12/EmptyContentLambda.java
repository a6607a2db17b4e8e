/*
 * Provides a single shared LoadState instance with no fields of its own.
 */
package app.ui.compose12;

public final class EmptyContentLambda extends LoadState {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();
}
