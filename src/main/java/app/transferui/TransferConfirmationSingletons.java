package app.transferui;

import app.compose.lambdas.ComposableLambda;

/**
 * Holds the two transfer lambdas built once at class load and shared by every caller.
 */
public abstract class TransferConfirmationSingletons {
    public static final ComposableLambda primaryLambda;
    public static final ComposableLambda secondaryLambda;

    static {
        TransferComposeLambda primaryContent = new TransferComposeLambda(0);
        // Each fixed key identifies its lambda's group across recompositions, so the two must
        // differ.
        primaryLambda = new ComposableLambda(primaryContent, false, -963060246);
        TransferComposeLambda secondaryContent = new TransferComposeLambda(1);
        secondaryLambda = new ComposableLambda(secondaryContent, false, -437812164);
    }
}
