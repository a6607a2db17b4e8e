package app.theme2;

import adoptions.awareness.ScreenContentLambda;

import app.compose.internal.ComposableLambda;

import validatecode.ui.ComposableLambdaDispatcher;

/**
 * Holds singleton composable lambdas, each keyed by a fixed id that must stay stable between
 * recompositions.
 */
public abstract class DescriptionResponseSerializer {
    public static final ComposableLambda LAMBDA_1 = new ComposableLambda(new ComposableLambdaDispatcher(16), false, 436119007);
    public static final ComposableLambda LAMBDA_2;

    static {
        ScreenContentLambda screenContent = new ScreenContentLambda(3);
        LAMBDA_2 = new ComposableLambda(screenContent, false, 1602896492);
    }
}
