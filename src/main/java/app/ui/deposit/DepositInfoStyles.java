package app.ui.deposit;

import app.compose.lambdas.ComposableLambda;
import app.zalvavo.credit.ComposeContentLambda;
import app.home.compose.ScreenContentLambda;

/**
 * Three shared composable lambdas, each created once at class load; DepositInfoContent passes them
 * into its scaffolds.
 */
public abstract class DepositInfoStyles {
    public static final ComposableLambda primaryStyle;
    public static final ComposableLambda secondaryStyle;
    public static final ComposableLambda tertiaryStyle;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(24);
        primaryStyle = new ComposableLambda(screenContentLambda, false, -901979895);
        secondaryStyle = new ComposableLambda(new ComposeContentLambda(10), false, -1726545666);
        tertiaryStyle = new ComposableLambda(new ComposeContentLambda(11), false, -1911881320);
    }
}
