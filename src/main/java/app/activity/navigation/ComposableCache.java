package app.activity.navigation;

import T0.e_2;

import ad.options.ScreenContentDispatcher;

/**
 * Composable lambda built once and shared, so each recomposition passes the same instance.
 */
public abstract class ComposableCache {
    public static final e_2 cachedLambda = new e_2(new ScreenContentDispatcher(4), false, 1460223510);
}
