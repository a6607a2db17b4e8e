/*
 * Builds one shared composable lambda when the class loads: a SwitchingComposableLambda created
 * with 24 is wrapped by Compose's composableLambdaInstance and kept in a static field for every
 * reader.
 */
package adview.zensatix;

import app.compose.lambdas.SwitchingComposableLambda;

public abstract class ComposeCache
{
    public static final androidx.compose.runtime.internal.ComposableLambda sharedCache;
    
    static
    {
        SwitchingComposableLambda cache
                = new SwitchingComposableLambda(24);
        
        sharedCache = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2126218338, false, cache);
    }
}
