/*
 * Declares a single factory method that builds a composable screen from a NavController, a
 * Modifier and callbacks for back, close, retry, opening a step, completion and result.
 */
package app.accountcreation;

import androidx.navigation.NavController;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

//region Factory
public interface AccountCreationScreenFactory {
    androidx.compose.runtime.internal.ComposableLambda createScreen(
            NavController navController,
            Modifier modifier,
            Function0 onBackClick,
            Function0 onCloseClick,
            Function0 onRetryClick,
            Function1 onOpenStep,
            Function0 onDone,
            Function1 onResult
    );
}
//endregion
