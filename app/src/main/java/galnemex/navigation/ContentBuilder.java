/*
 * Single-method contract: an implementer receives a NavController, seven callbacks (Function1 for
 * the email and checkbox changes, Function0 for the rest) and a Modifier, and returns a
 * ComposableLambda.
 */
package galnemex.navigation;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavController;

import androidx.compose.ui.Modifier;

/** Builds composable content from a nav controller, callbacks and a modifier. */
public interface ContentBuilder {
    ComposableLambda build(
            NavController navController,
            Function0 onBack,
            Function1 onEmailChange,
            Function0 onSubmit,
            Function0 onLogin,
            Function0 onSocialLogin,
            Function1 onCheckboxChange,
            Function0 onRetry,
            Modifier modifier);
}
