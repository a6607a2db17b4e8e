package app.coroutine3;

import app.compose.runtime.ComposableLambda;

public abstract class DefaultAnimationSpecs {

    /**
     * Shared instance built once; also the initial content of every DialogLayout.
     */
    public static final ComposableLambda defaultAnimationSpec = new ComposableLambda(AccountType2.defaultSpec, false, 210148896);


}
