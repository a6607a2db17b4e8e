package app.compose9;

import app.negotiation.offer.ComposeContentLambda;

import composition.ComposableLambda;

public abstract class ComposeDefaults {
    /**
     * Shared default composable content, created once when the class loads.
     */
    public static final ComposableLambda defaults = new ComposableLambda(new ComposeContentLambda(14), false, 1422230804);
}
