package app.personalinfo;

import lambdas.ComposableLambda;

import app.postconfirmation.ScreenContentLambda;

/**
 * Builds the toolbar title lambda once at class load so every composition shares one instance.
 */
public abstract class LambdaCacheHolder {

    public static final ComposableLambda lambdaCache;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(10);
        // The key must stay fixed for the lambda to keep its identity across recompositions.
        lambdaCache = new ComposableLambda(screenContentLambda, false, 656656087);
    }
}
