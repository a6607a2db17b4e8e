/*
 * Creates four ComposableLambda instances at class load, alternating between ScreenContentLambda
 * variants 21 and 22 and ComposeLambda variants 25 and 26. Each instance gets its own fixed key,
 * and false is passed as the second argument to all four. The fields are static and final, so each
 * instance is built once and every read returns the same object.
 */
package zalmero;

import app.binding3.ComposeLambda;
import app.compose11.ScreenContentLambda;

public abstract class SearchAddressComposables {

    public static final androidx.compose.runtime.internal.ComposableLambda lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda4;

    static {
        ScreenContentLambda screenContentLambda21 = new ScreenContentLambda(21);
        lambda1 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(408202359, false, screenContentLambda21);
        ComposeLambda composeLambda25 = new ComposeLambda(25);
        lambda2 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1371679464, false, composeLambda25);
        ScreenContentLambda screenContentLambda22 = new ScreenContentLambda(22);
        lambda3 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1201796698, false, screenContentLambda22);
        ComposeLambda composeLambda26 = new ComposeLambda(26);
        lambda4 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(542442693, false, composeLambda26);
    }
}
