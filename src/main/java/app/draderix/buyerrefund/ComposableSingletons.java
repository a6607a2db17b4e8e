package app.draderix.buyerrefund;

import dorranix.ui.terms.ScreenContent;
import lambdas.ComposableLambda;
import validatecode.ui.ComposableLambdaDispatcher;

/**
 * Composable lambdas created once at class load and shared by every composition.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambda cachedLambda = new ComposableLambda(new ComposableLambdaDispatcher(27), false, 2123894678);
    public static final ComposableLambda cachedLambdaAlt = new ComposableLambda(new ScreenContent(7), false, -426197490);
}
