package app.listing.content;

import validatecode.ui.ComposableLambdaDispatcher;

import composables.ComposableLambda;

/**
 * Shared composable lambda with fixed key 373813785 and no tracking (false).
 */
public abstract class ListingConstants {
    public static final ComposableLambda CONTENT = new ComposableLambda(new ComposableLambdaDispatcher(29), false, 373813785);
}
