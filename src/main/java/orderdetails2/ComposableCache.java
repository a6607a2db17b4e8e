package orderdetails2;

import app.compose.lambda.ComposableLambda;
import app.pickup.state.ComposeSlot;

/** Holds a cached composable lambda instance shared across recompositions. */
public abstract class ComposableCache {

    /**
     * Created once when the class loads, so every recomposition reuses this same lambda object.
     */
    public static final ComposableLambda lambdaCache =
            new ComposableLambda(new ComposeSlot(7), false, -1161990179);
}
