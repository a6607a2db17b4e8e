/*
 * Creates three ComposableLambda wrappers once, when the class loads, and keeps them in static
 * fields for reuse. Each wraps a content lambda built from an integer argument, with the flag set
 * to false and a fixed integer.
 */
package app.draderix.ui;

import androidx.compose.runtime.internal.ComposableLambda;

import dashboard.obrarex.ui.DashboardContentLambda;

/**
 * Shared composable lambda singletons.
 */
public abstract class DradeRixComposables {

    public static final ComposableLambda firstLambda;

    public static final ComposableLambda secondLambda;

    public static final ComposableLambda thirdLambda;

    static {
        // firstLambda and thirdLambda wrap the same content class and differ only in the arguments
        // 25 and 26.
        firstLambda = new app.coroutine3.ComposableLambda(new app.listing.content.ComposeContentLambda(25), false, 1057930874);
        secondLambda = new app.coroutine3.ComposableLambda(new DashboardContentLambda(9), false, -1404515598);
        thirdLambda = new app.coroutine3.ComposableLambda(new app.listing.content.ComposeContentLambda(26), false, -924119616);
    }
}
