/*
 * Holds a single static composable lambda, built once at class load by wrapping a kind-8
 * ComposeScreenContent in an untracked composableLambdaInstance.
 */
package app.ui.theme2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.jalvanex.mapping.ComposeScreenContent;

public abstract class ThemeComposableHolder {
    public static final ComposableLambda composable;

    static {
        ComposeScreenContent content = new ComposeScreenContent(8);
        composable = ComposableLambdaKt.composableLambdaInstance(1996255543, false, content);
    }

}
