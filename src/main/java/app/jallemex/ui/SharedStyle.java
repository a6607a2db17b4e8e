package app.jallemex.ui;

import app.jalvanex.mapping.ComposeScreenContent;

import lambdas.ComposableLambda;

public abstract class SharedStyle {
    /**
     * Single shared composable lambda instance, built once and reused instead of recreated per
     * composition.
     */
    public static final ComposableLambda composableLambda = new ComposableLambda(new ComposeScreenContent(22), false, -753432779);
}
