package app.callbacks11;

import app.compose.lambda.ComposableLambda;

import app.ui.content.SlotContentLambda;

import app.ui.login.ContentLambda;

/**
 * Composable lambdas created once and shared.
 */
public abstract class ComposableCache {

    /**
     * Each field is built once when the class loads and shared by every caller. The boolean and
     * the int are passed through to ComposableLambda unchanged.
     */
    public static final ComposableLambda toolbarLambda =
            new ComposableLambda(new SlotContentLambda(27), false, -1462912684);

    public static final ComposableLambda headerLambda =
            new ComposableLambda(new ContentLambda(11), false, 916216646);

    public static final ComposableLambda footerLambda =
            new ComposableLambda(new ContentLambda(12), false, 1420941598);

    public static final ComposableLambda contentLambda =
            new ComposableLambda(new ContentLambda(13), false, -1940446456);

    public static final ComposableLambda iconLambda =
            new ComposableLambda(new SlotContentLambda(28), false, -511522434);
}
