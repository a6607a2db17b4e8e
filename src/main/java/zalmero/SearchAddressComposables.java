package zalmero;

import app.binding3.ComposeLambda;
import app.compose11.ScreenContentLambda;

/**
 * Four shared composable wrappers; each key must stay stable so the composer matches groups across
 * recompositions.
 */
public abstract class SearchAddressComposables {

    public static final T0.e_2 lambda1;
    public static final T0.e_2 lambda2;
    public static final T0.e_2 lambda3;
    public static final T0.e_2 lambda4;

    static {
        ScreenContentLambda screenContentLambda21 = new ScreenContentLambda(21);
        lambda1 = new T0.e_2(screenContentLambda21, false, 408202359);
        ComposeLambda composeLambda25 = new ComposeLambda(25);
        lambda2 = new T0.e_2(composeLambda25, false, -1371679464);
        ScreenContentLambda screenContentLambda22 = new ScreenContentLambda(22);
        lambda3 = new T0.e_2(screenContentLambda22, false, 1201796698);
        ComposeLambda composeLambda26 = new ComposeLambda(26);
        lambda4 = new T0.e_2(composeLambda26, false, 542442693);
    }
}
