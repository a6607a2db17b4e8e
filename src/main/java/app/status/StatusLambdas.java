/*
 * Two composable lambda singletons built during class initialization. They wrap a
 * ComponentShowcase built with 5 and a SwitchingComposableLambda built with 11, each under a fixed
 * key with tracking disabled.
 */
package app.status;

import app.compose.lambdas.ComponentShowcase;
import app.compose.lambdas.SwitchingComposableLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class StatusLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        ComponentShowcase adapter = new ComponentShowcase(5);
        // The integer is this lambda's group key, and false means recompose scopes are not
        // tracked.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(599811383, false, adapter);
        firstLambda = composableLambda;

        SwitchingComposableLambda switchingLambda = new SwitchingComposableLambda(11);
        ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(966030501, false, switchingLambda);
        secondLambda = composableLambda1;
    }
}
