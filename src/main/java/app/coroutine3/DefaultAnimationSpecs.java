/*
 * Holds one shared, untracked composable lambda built once from AccountType2.defaultSpec under a
 * fixed key.
 */
package app.coroutine3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class DefaultAnimationSpecs {

    public static final ComposableLambda defaultAnimationSpec = ComposableLambdaKt.composableLambdaInstance(210148896, false, AccountType2.defaultSpec);


}
