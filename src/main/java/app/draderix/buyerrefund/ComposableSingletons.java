/*
 * Creates two ComposableLambda objects once at class load, each with a fixed key and tracked set
 * to false, so all users share the same instances.
 */
package app.draderix.buyerrefund;

import dorranix.ui.terms.ScreenContent;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import validatecode.ui.ComposableLambdaDispatcher;

public abstract class ComposableSingletons {
    public static final ComposableLambda cachedLambda = ComposableLambdaKt.composableLambdaInstance(2123894678, false, new ComposableLambdaDispatcher(27));
    public static final ComposableLambda cachedLambdaAlt = ComposableLambdaKt.composableLambdaInstance(-426197490, false, new ScreenContent(7));
}
