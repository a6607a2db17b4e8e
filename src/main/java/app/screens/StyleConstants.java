package app.screens;

import T0.e_2;

import app.compose6.ScreenContentLambda;

public abstract class StyleConstants {
    public static final e_2 shortSpec;
    public static final e_2 longSpec;
    static {
        // Both specs wrap a ScreenContentLambda differing only by its int argument; the large int
        // and the false flag are passed through unchanged.
        shortSpec = new e_2(new ScreenContentLambda(2), false, 1028256239);
        longSpec = new e_2(new ScreenContentLambda(3), false, 960010290);
    }
}
