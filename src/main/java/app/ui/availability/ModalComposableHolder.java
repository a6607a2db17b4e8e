/*
 * Holds one shared static composable lambda, created once at class load by wrapping a kind-7
 * ComposeScreenContent in an untracked composableLambdaInstance.
 */
package app.ui.availability;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.jalvanex.mapping.ComposeScreenContent;

public abstract class ModalComposableHolder {
    public static final ComposableLambda composable;

    static {
        ComposeScreenContent content = new ComposeScreenContent(7);
        composable = ComposableLambdaKt.composableLambdaInstance(119067109, false, content);
    }

}
