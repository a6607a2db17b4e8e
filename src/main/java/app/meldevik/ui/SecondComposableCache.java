package app.meldevik.ui;

/**
 * Static holder for a single shared lambda instance, not rebuilt on recomposition.
 */
public abstract class SecondComposableCache {
    public static final T0.e_2 cache = new T0.e_2(
            new validatecode.ui.ComposableLambdaDispatcher(19),
            false,
            -1780690711
    );
}
