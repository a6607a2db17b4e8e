package app.meldevik.ui;

/**
 * Two cached lambdas that share one implementation class and differ only by the case argument.
 */
public abstract class ComposableCachePair {
    public static final T0.e_2 firstCache = new T0.e_2(
            new adoptions.awareness.ScreenContentLambda(17),
            false,
            -1665525262
    );
    public static final T0.e_2 secondCache = new T0.e_2(
            new adoptions.awareness.ScreenContentLambda(18),
            false,
            20470689
    );
}
