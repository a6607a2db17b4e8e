/*
 * Same pattern for AccountType2.slowSpec: one untracked composable lambda created once with its
 * own key.
 */
package app.coroutine3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
public abstract class DefaultSlowSpecs {

    public static final ComposableLambda defaultSlowSpec = ComposableLambdaKt.composableLambdaInstance(-1131826196, false, AccountType2.slowSpec);




}
