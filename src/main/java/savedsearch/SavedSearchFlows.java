/*
 * Holds one shared composable lambda, built once when the class loads from ComposeContentLambda
 * variant 4.
 */
package savedsearch;

import lambdas.ComposableLambda;

import app.negotiation.offer.ComposeContentLambda;

public abstract class SavedSearchFlows {
    public static final ComposableLambda stateFlow = new ComposableLambda(new ComposeContentLambda(4), false, -217762212);
}
