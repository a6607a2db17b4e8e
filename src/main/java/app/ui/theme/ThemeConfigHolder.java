package app.ui.theme;

import T0.e_2;

import app.postconfirmation.ScreenContentLambda;

/**
 * Holds one shared config value, built once when the class loads.
 */
public abstract class ThemeConfigHolder {

    public static final e_2 defaultConfig = new e_2(new ScreenContentLambda(21), false, -1180522998);
}
