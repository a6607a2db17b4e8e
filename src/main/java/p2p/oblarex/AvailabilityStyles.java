/*
 * Creates three shared composable lambdas once during class initialization, each wrapping a
 * different block object under its own fixed key; callers read them through the static fields.
 */
package p2p.oblarex;

import app.binding3.ComposeLambda;

import app.compose.internal.ComposableLambda;

import dashboard.obrarex.ui.DashboardContentLambda;

public abstract class AvailabilityStyles {
    public static final ComposableLambda primaryStyle;

    public static final ComposableLambda secondaryStyle;

    public static final ComposableLambda tertiaryStyle;

    static {
        ComposeLambda primaryBlock = new ComposeLambda(17);
        primaryStyle = new ComposableLambda(
                primaryBlock, false, 511542142
        );
        // The second style wraps a DashboardContentLambda instead of a ComposeLambda like the
        // other two.
        DashboardContentLambda secondaryBlock = new DashboardContentLambda(21);
        secondaryStyle = new ComposableLambda(
                secondaryBlock, false, 244588423
        );
        ComposeLambda tertiaryBlock = new ComposeLambda(18);
        tertiaryStyle = new ComposableLambda(
                tertiaryBlock, false, 696442877
        );
    }
}
