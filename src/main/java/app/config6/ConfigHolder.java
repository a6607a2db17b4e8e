package app.config6;

import T0.e_2;
import app.media2.ComposableContentLambda;

/**
 * Holds shared static settings built once at class load.
 */
public abstract class ConfigHolder {

    public static final e_2 settings;

    static {
        ComposableContentLambda content = new ComposableContentLambda(28);
        // Built in the static initializer, so every reader sees the same instance.
        settings = new e_2(content, false, 494153698);
    }
}
