package app.deletead3;

import ralvalix.ComposableLambda;

import app.compose6.ScreenContentLambda;

/**
 * Composable lambda built once and shared for the life of the class.
 */
public abstract class CacheHolder {
    public static final ComposableLambda cache = new ComposableLambda(new ScreenContentLambda(16), false, -1856851929);
}
