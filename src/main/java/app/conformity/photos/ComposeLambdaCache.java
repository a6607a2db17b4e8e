/*
 * Three composable lambdas are built once when the class loads and shared as static constants, so
 * callers reuse the same instances instead of allocating new ones. Each pairs a fixed integer key
 * with a content object built with its own integer argument.
 */
package app.conformity.photos;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.negotiation.offer.ComposeContentLambda;
import app.compose.lambda.PreviewScreenContent;

public abstract class ComposeLambdaCache {

    public static final ComposableLambda contentFirst = ComposableLambdaKt.composableLambdaInstance(-1990660266, false, new ComposeContentLambda(7));

    public static final ComposableLambda contentSecond = ComposableLambdaKt.composableLambdaInstance(-2098501240, false, new ComposeContentLambda(8));

    public static final ComposableLambda previewContent = ComposableLambdaKt.composableLambdaInstance(1175649244, false, new PreviewScreenContent(28));
}
