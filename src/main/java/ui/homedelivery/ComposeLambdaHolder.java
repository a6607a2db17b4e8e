/*
 * Two static composable lambdas are created once when the class loads, each wrapping a
 * PreviewScreenContent with its own integer and a fixed integer key.
 */
package ui.homedelivery;

import lambdas.ComposableLambda;

import app.compose.lambda.PreviewScreenContent;

public abstract class ComposeLambdaHolder {

    public static final ComposableLambda previewContent = new ComposableLambda(new PreviewScreenContent(26), false, 118561612);

    public static final ComposableLambda secondPreviewContent = new ComposableLambda(new PreviewScreenContent(27), false, 165283241);
}
