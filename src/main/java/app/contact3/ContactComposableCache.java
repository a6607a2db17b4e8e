package app.contact3;

import app.compose.lambda.ComposableLambda;

import app.ui.content.SlotContentLambda;

import app.ui.login.ContentLambda;

/**
 * Composable lambdas created once and shared.
 */
public abstract class ContactComposableCache {
    /**
     * Built once when the class loads and shared. The ContentLambda and SlotContentLambda ints
     * select a body by kind.
     */
    public static final ComposableLambda titleLambda =
            new ComposableLambda(new ContentLambda(14), false, 560483456);

    public static final ComposableLambda bodyLambda =
            new ComposableLambda(new ContentLambda(15), false, 1184123612);

    public static final ComposableLambda actionLambda =
            new ComposableLambda(new SlotContentLambda(29), false, -1676638547);
}
