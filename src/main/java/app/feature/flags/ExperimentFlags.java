package app.feature.flags;

import T0.e_2;

import app.postconfirmation.ScreenContentLambda;

/**
 * Two shared configs; each is built once when the class loads.
 */
public abstract class ExperimentFlags {

    public static final e_2 primaryFlags = new e_2(new ScreenContentLambda(25), false, -1361711690);
    public static final e_2 secondaryFlags = new e_2(new ScreenContentLambda(26), false, 609704196);
}
