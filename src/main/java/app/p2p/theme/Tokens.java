package app.p2p.theme;

import app.lambdas.ComposableLambda;

import dorranix.ui.terms.ScreenContent;

/**
 * Shared composable text-style lambdas, created once when the class loads.
 */
public abstract class Tokens {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda captionStyle;

    static {
        ScreenContent screenContent = new ScreenContent(4);
        // The integer is the lambda's fixed composable key; changing it changes its identity in
        // composition.
        captionStyle = new ComposableLambda(screenContent, false, -1980932575);
        ScreenContent screenContent2 = new ScreenContent(5);
        bodyStyle = new ComposableLambda(screenContent2, false, 2077162607);
    }
}
