package app.status;

import app.compose.lambdas.ComponentShowcase;
import app.compose.lambdas.SwitchingComposableLambda;
import app.compose.internal.ComposableLambda;

/**
 * Static lambdas created once at class initialization; the integer keys must stay stable and
 * distinct.
 */
public abstract class StatusLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        ComponentShowcase adapter = new ComponentShowcase(5);
        ComposableLambda composableLambda = new ComposableLambda(adapter, false, 599811383);
        firstLambda = composableLambda;

        SwitchingComposableLambda switchingLambda = new SwitchingComposableLambda(11);
        ComposableLambda composableLambda1 = new ComposableLambda(switchingLambda, false, 966030501);
        secondLambda = composableLambda1;
    }
}
