package app.ui.animation;

import T0.e_2;

import app.postconfirmation.ScreenContentLambda;

/**
 * Two shared specs; each is built once when the class loads.
 */
public abstract class AnimationSpecs {

    public static final e_2 fastSpec = new e_2(new ScreenContentLambda(27), false, 1227738973);
    public static final e_2 slowSpec = new e_2(new ScreenContentLambda(28), false, 1999927329);
}
