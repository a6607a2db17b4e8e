package app.p2p.composables;

import compose.ContentLambda;

public abstract class ComposableHolder {
    public static final T0.e_2 composable;

    static {
        // Index 13 selects the body of this shared composable.
        ContentLambda contentLambda = new ContentLambda(13);
        // Built once when the class loads and reused by every caller.
        composable = new T0.e_2(contentLambda, false, 823673253);
    }
}
