/*
 * Holds two composable lambda singletons created once during class initialization. Each wraps an
 * adapter object under a fixed integer key, with tracking turned off.
 */
package app.compose5;

import app.compose.lambdas.ComponentShowcase;
import app.compose.lambdas.SwitchingComposableLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class RalvaLix {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;

    static {
        ComponentShowcase adapter = new ComponentShowcase(4);
        // The integer is the lambda's group key, and false disables recompose-scope tracking for
        // this instance.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-232083370, false, adapter);
        firstLambda = composableLambda;

        SwitchingComposableLambda switchingLambda = new SwitchingComposableLambda(10);
        ComposableLambda composableLambda1 = ComposableLambdaKt.composableLambdaInstance(-2075487077, false, switchingLambda);
        secondLambda = composableLambda1;
    }
}
