/*
 * Creates four composable lambda instances once at class load and keeps them in static fields, so
 * every caller reuses the same instances.
 */
package accountemail;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.navigation9.ScreenContent;
import app.ui.login.ContentLambda;

public abstract class CachePresets {
    public static final ComposableLambda screenLambda;
    public static final ComposableLambda firstContentLambda;
    public static final ComposableLambda secondContentLambda;
    public static final ComposableLambda thirdContentLambda;
    static {
        // Each instance gets a distinct integer key and false as its second argument, and the
        // three ContentLambda instances differ only in the number given to their constructor.
        screenLambda = ComposableLambdaKt.composableLambdaInstance(-1252165683, false, new ScreenContent(15));
        firstContentLambda = ComposableLambdaKt.composableLambdaInstance(185579768, false, new ContentLambda(5));
        secondContentLambda = ComposableLambdaKt.composableLambdaInstance(172686740, false, new ContentLambda(6));
        thirdContentLambda = ComposableLambdaKt.composableLambdaInstance(-1391815462, false, new ContentLambda(7));
    }
}
