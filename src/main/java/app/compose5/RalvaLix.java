package app.compose5;

import app.compose.lambdas.ComponentShowcase;
import app.compose.lambdas.SwitchingComposableLambda;
import app.compose.internal.ComposableLambda;

/**
 * Singletons built once when the class initializes. The integers are fixed keys passed to
 * ComposableLambda and must stay unique and stable.
 */
public abstract class RalvaLix {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        ComponentShowcase adapter = new ComponentShowcase(4);
        ComposableLambda composableLambda = new ComposableLambda(adapter, false, -232083370);
        firstLambda = composableLambda;

        SwitchingComposableLambda switchingLambda = new SwitchingComposableLambda(10);
        ComposableLambda composableLambda1 = new ComposableLambda(switchingLambda, false, -2075487077);
        secondLambda = composableLambda1;
    }
}
