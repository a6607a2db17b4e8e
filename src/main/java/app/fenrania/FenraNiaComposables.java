package app.fenrania;

import lambdas.ComposableLambda;
import adoptions.ui3.ScreenLambda;

public abstract class FenraNiaComposables {

    /**
     * The key keeps this lambda's identity stable across recompositions.
     */
    public static final ComposableLambda content = new ComposableLambda(new ScreenLambda(10), false, -394622665);
}
