package app.state4;

import app.ui.screens4.ComposeContentLambda;

/**
 * Holds a single shared transition content built once at class load.
 */
public abstract class TransitionDefaults {

    public static final T0.e_2 DEFAULT_TRANSITION;

    static {
        ComposeContentLambda content = new ComposeContentLambda(2);
        DEFAULT_TRANSITION =
                new T0.e_2(
                        content,
                        false,
                        -748209393);
    }
}
