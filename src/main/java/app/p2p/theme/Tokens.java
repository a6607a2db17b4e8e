/*
 * Holds two composable lambdas created once during class initialization. Each wraps a
 * ScreenContent variant under a fixed key, with tracking turned off.
 */
package app.p2p.theme;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import dorranix.ui.terms.ScreenContent;

public abstract class Tokens {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;

    static {
        ScreenContent screenContent = new ScreenContent(4);
        captionStyle = ComposableLambdaKt.composableLambdaInstance(-1980932575, false, screenContent);
        ScreenContent screenContent2 = new ScreenContent(5);
        bodyStyle = ComposableLambdaKt.composableLambdaInstance(2077162607, false, screenContent2);
    }
}
