package adview.zensatix;

import app.compose.lambdas.SwitchingComposableLambda;

public abstract class ComposeCache
{
    /**
     * Built once at class load and shared by every caller.
     */
    public static final T0.e_2 sharedCache;
    
    static
    {
        // The constructor argument 24 is passed through unchanged.
        SwitchingComposableLambda cache
                = new SwitchingComposableLambda(24);
        
        sharedCache = new T0.e_2(cache,
                false,
                2126218338);
    }
}
