/*
 * Creates three ComposableLambdaHolder constants once, at class initialization. Each wraps a
 * DetailsScreenContent built with its own int (26, 27 or 28), the flag false and a fixed key, so
 * every caller shares the same three instances.
 */
package adoptions.cart.ui;

import app.compose.lambda.ComposableLambdaHolder;

import fr.ixvator.features.dashboardproads.ui.details.DetailsScreenContent;

public abstract class ObrarexDetailsStates {

    public static final ComposableLambdaHolder detailsStateOne;

    public static final ComposableLambdaHolder detailsStateTwo;

    public static final ComposableLambdaHolder detailsStateThree;

    static {
        detailsStateOne = new ComposableLambdaHolder(new DetailsScreenContent(26), false, 1500506326);
        detailsStateTwo = new ComposableLambdaHolder(new DetailsScreenContent(27), false, 1455600881);
        detailsStateThree = new ComposableLambdaHolder(new DetailsScreenContent(28), false, -1701636362);
    }
}
