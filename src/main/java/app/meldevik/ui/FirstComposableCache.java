package app.meldevik.ui;

/**
 * Static holder so the composable lambda is created once and reused across recompositions.
 */
public abstract class FirstComposableCache {
    public static final T0.e_2 cache = new T0.e_2(
            new app.ui.compose3.ComposeLambda(12),
            false,
            236265212
    );
}
