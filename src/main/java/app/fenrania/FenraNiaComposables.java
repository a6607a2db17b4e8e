/*
 * Holds one static composable lambda, created at class load under key -394622665 as untracked,
 * whose body is ScreenLambda selector 10.
 */
package app.fenrania;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import adoptions.ui3.ScreenLambda;

public abstract class FenraNiaComposables {

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-394622665, false, new ScreenLambda(10));
}
