package app.elronix.ui;

import app.binding3.ComposeLambda;

/**
 * Holds a single composable lambda wrapper built once at class load and reused across calls.
 */
public abstract class ContestationComposables {

    public static final T0.e_2 lambda1 = new T0.e_2(new ComposeLambda(24), false, -954437046);
}
