/*
 * Holds a single ComposableLambda, created once when the class loads and untracked, that wraps a
 * VariantComposable made with 13.
 */
package app.compose.lambdas2;

import app.ui.preview.VariantComposable;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposeLambdaHolder {
    public static final ComposableLambda contentLambda = ComposableLambdaKt.composableLambdaInstance(-1858841752, false, new VariantComposable(13));
}
