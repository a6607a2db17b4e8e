package app.draderix.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import app.listing.content.ComposeContentLambda;

import dashboard.obrarex.ui.DashboardContentLambda;

/**
 * Shared composable lambda singletons.
 */
public abstract class DradeRixComposables {

    /**
     * Singletons are built once when the class loads, so each composition reuses the same lambda
     * objects.
     */
    public static final ComposableLambda firstLambda;

    public static final ComposableLambda secondLambda;

    public static final ComposableLambda thirdLambda;

    static {
        ComposeContentLambda f0 = new app.listing.content.ComposeContentLambda(25);
        // The integer is a fixed key for this lambda; changing it gives the lambda a new identity
        // across recompositions.
        firstLambda = new app.coroutine3.ComposableLambda(f0, false, 1057930874);
        DashboardContentLambda f1 = new DashboardContentLambda(9);
        secondLambda = new app.coroutine3.ComposableLambda(f1, false, -1404515598);
        ComposeContentLambda f2 = new app.listing.content.ComposeContentLambda(26);
        thirdLambda = new app.coroutine3.ComposableLambda(f2, false, -924119616);
    }
}
