package app.coroutines15;

import app.listing.content.ComposeContentLambda;

/**
 * Holds one composable lambda built once at class load so every use shares the same instance.
 */
public abstract class ComposableHolder {
    public static final T0.e_2 cachedLambda;

    static {
        ComposeContentLambda content = new ComposeContentLambda(21);
        // The fixed key identifies this lambda's group to the runtime; the false flag is passed
        // through unchanged.
        cachedLambda = new T0.e_2(content, false, -232939538);
    }
}
