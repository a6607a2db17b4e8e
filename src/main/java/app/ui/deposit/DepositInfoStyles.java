/*
 * Creates three ComposableLambda constants once, at class initialization, each under its own fixed
 * key with tracking off. DepositInfoContent passes tertiaryStyle to its AdOptionsScaffold, and
 * primaryStyle and secondaryStyle to the ScaffoldHelper scaffold.
 */
package app.ui.deposit;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.zalvavo.credit.ComposeContentLambda;
import app.home.compose.ScreenContentLambda;

public abstract class DepositInfoStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(24);
        primaryStyle = ComposableLambdaKt.composableLambdaInstance(-901979895, false, screenContentLambda);
        secondaryStyle = ComposableLambdaKt.composableLambdaInstance(-1726545666, false, new ComposeContentLambda(10));
        tertiaryStyle = ComposableLambdaKt.composableLambdaInstance(-1911881320, false, new ComposeContentLambda(11));
    }
}
