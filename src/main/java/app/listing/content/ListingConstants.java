/*
 * Holds one shared ComposableLambda, built once at class load from a
 * ComposableLambdaDispatcher(29) under a fixed key with the tracking flag false.
 */
package app.listing.content;

import validatecode.ui.ComposableLambdaDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ListingConstants {
    public static final ComposableLambda CONTENT = ComposableLambdaKt.composableLambdaInstance(373813785, false, new ComposableLambdaDispatcher(29));
}
