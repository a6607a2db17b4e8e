/*
 * Holds one composable lambda, created when the class loads, with a fixed key and tracking turned
 * off. It wraps a ComposeContentLambda built with 14.
 */
package app.compose9;

import app.negotiation.offer.ComposeContentLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class ComposeDefaults {
    public static final ComposableLambda defaults = ComposableLambdaKt.composableLambdaInstance(1422230804, false, new ComposeContentLambda(14));
}
