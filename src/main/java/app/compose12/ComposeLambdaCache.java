package app.compose12;

import app.compose.runtime.internal.ComposableLambda;

import messaging.ui.MessagingScreenContent;

/**
 * Holds two composable lambdas built once at class load and shared by all users.
 */
public abstract class ComposeLambdaCache {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        MessagingScreenContent primaryContent = new MessagingScreenContent(8);
        // The int is the lambda's fixed key and must stay stable and distinct per lambda.
        primaryLambda = new ComposableLambda(primaryContent, false, 1898266025);
        MessagingScreenContent secondaryContent = new MessagingScreenContent(9);
        secondaryLambda = new ComposableLambda(secondaryContent, false, 1541257096);
    }
}
