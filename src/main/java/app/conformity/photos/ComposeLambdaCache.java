package app.conformity.photos;

import lambdas.ComposableLambda;

import app.negotiation.offer.ComposeContentLambda;
import app.compose.lambda.PreviewScreenContent;

/**
 * Static composable lambdas made once at class load; the int is each lambda's fixed key and must
 * stay stable.
 */
public abstract class ComposeLambdaCache {

    public static final ComposableLambda contentFirst = new ComposableLambda(new ComposeContentLambda(7), false, -1990660266);

    public static final ComposableLambda contentSecond = new ComposableLambda(new ComposeContentLambda(8), false, -2098501240);

    public static final ComposableLambda previewContent = new ComposableLambda(new PreviewScreenContent(28), false, 1175649244);
}
