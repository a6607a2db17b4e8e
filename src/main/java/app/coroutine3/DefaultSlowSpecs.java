package app.coroutine3;

import app.compose.runtime.ComposableLambda;

public abstract class DefaultSlowSpecs {

    /**
     * Shared instance wrapping AccountType2.slowSpec, built once at class load.
     */
    public static final ComposableLambda defaultSlowSpec = new ComposableLambda(AccountType2.slowSpec, false, -1131826196);




}
