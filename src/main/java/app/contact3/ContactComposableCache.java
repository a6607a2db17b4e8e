/*
 * Keeps three shared composable lambda instances, two built from ContentLambda and one from
 * SlotContentLambda. Each is created once at class load under its own integer key with tracking
 * off, so callers reuse the same object rather than allocating a new lambda.
 */
package app.contact3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.content.SlotContentLambda;

import app.ui.login.ContentLambda;

/**
 * Composable lambdas created once and shared.
 */
public abstract class ContactComposableCache {
    public static final ComposableLambda titleLambda =
            ComposableLambdaKt.composableLambdaInstance(560483456, false, new ContentLambda(14));

    public static final ComposableLambda bodyLambda =
            ComposableLambdaKt.composableLambdaInstance(1184123612, false, new ContentLambda(15));

    public static final ComposableLambda actionLambda =
            ComposableLambdaKt.composableLambdaInstance(-1676638547, false, new SlotContentLambda(29));
}
