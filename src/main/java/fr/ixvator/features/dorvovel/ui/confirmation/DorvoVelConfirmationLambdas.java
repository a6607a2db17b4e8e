/*
 * Builds two composable lambdas once, during class initialization, and exposes them as constants
 * so every caller shares the same instances.
 */
package fr.ixvator.features.dorvovel.ui.confirmation;

import runtime.ComposableLambda;

import app.location.compose.ComposeLambda;

public abstract class DorvoVelConfirmationLambdas {
    public static final ComposableLambda confirmationContent;
    public static final ComposableLambda confirmationActions;

    static {
        // Each field wraps its own ComposeLambda, built with a different constructor argument.
        ComposeLambda composeLambda = new ComposeLambda(5);
        confirmationContent = new ComposableLambda(composeLambda, false, 460196757);
        ComposeLambda composeLambda2 = new ComposeLambda(6);
        confirmationActions = new ComposableLambda(composeLambda2, false, 1225692730);
    }
}
