/*
 * Five composable lambda singletons created once during class initialization. Three wrap
 * SwitchingComposableLambda objects built with 12, 13 and 14, and two wrap ComponentShowcase
 * objects built with 6 and 7. Each is registered under its own fixed key with tracking off.
 */
package app.leadform2;

import app.compose.lambdas.ComponentShowcase;
import app.compose.lambdas.SwitchingComposableLambda;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class LeadFormLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda fifthLambda;

    static {
        SwitchingComposableLambda adapter1 = new SwitchingComposableLambda(12);
        // The integer is the group key, and false disables recompose-scope tracking.
        firstLambda = ComposableLambdaKt.composableLambdaInstance(566800613, false, adapter1);

        SwitchingComposableLambda adapter2 = new SwitchingComposableLambda(13);
        secondLambda = ComposableLambdaKt.composableLambdaInstance(423691908, false, adapter2);

        SwitchingComposableLambda adapter3 = new SwitchingComposableLambda(14);
        thirdLambda = ComposableLambdaKt.composableLambdaInstance(-883259425, false, adapter3);

        // Class initialization finishes all five assignments before another class can read any of
        // the fields.
        ComponentShowcase adapter4 = new ComponentShowcase(6);
        fourthLambda = ComposableLambdaKt.composableLambdaInstance(597953044, false, adapter4);

        ComponentShowcase adapter5 = new ComponentShowcase(7);
        fifthLambda = ComposableLambdaKt.composableLambdaInstance(-1549720835, false, adapter5);
    }
}
