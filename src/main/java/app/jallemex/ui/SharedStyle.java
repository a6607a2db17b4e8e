/*
 * Builds one ComposableLambda wrapping a ComposeScreenContent block, created once at class load
 * and shared through a static field.
 */
package app.jallemex.ui;

import app.jalvanex.mapping.ComposeScreenContent;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class SharedStyle {
    public static final ComposableLambda composableLambda = ComposableLambdaKt.composableLambdaInstance(-753432779, false, new ComposeScreenContent(22));
}
