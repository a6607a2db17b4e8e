package app.elronix.ui;

import app.compose11.ScreenContentLambda;

public abstract class SellerReactionComposables {

    /**
     * Three wrappers built once in the static initializer, each with its own fixed key, so they
     * are reused rather than rebuilt per call.
     */
    public static final T0.e_2 lambda1;
    public static final T0.e_2 lambda2;
    public static final T0.e_2 lambda3;

    static {
        ScreenContentLambda screenContentLambda18 = new ScreenContentLambda(18);
        lambda1 = new T0.e_2(screenContentLambda18, false, -1606353780);
        ScreenContentLambda screenContentLambda19 = new ScreenContentLambda(19);
        lambda2 = new T0.e_2(screenContentLambda19, false, 1720305539);
        ScreenContentLambda screenContentLambda20 = new ScreenContentLambda(20);
        lambda3 = new T0.e_2(screenContentLambda20, false, 450689348);
    }
}
