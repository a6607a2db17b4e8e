package app.qualadex;

import T0.e_2;

import app.compose14.ScreenContentLambda;

/**
 * Prebuilt composable content created once when the class loads.
 */
public abstract class StateCache {

    public static final e_2 cache = new e_2(new ScreenContentLambda(16), false, 262627816);
}
