package app.leadform2;

import app.compose.lambdas.ComponentShowcase;
import app.compose.lambdas.SwitchingComposableLambda;
import app.compose.internal.ComposableLambda;

/**
 * Five composable singletons. Each adapter index selects a body inside its adapter class and each
 * integer is a fixed key; changing either reroutes or rekeys the content.
 */
public abstract class LeadFormLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;
    public static final ComposableLambda fourthLambda;
    public static final ComposableLambda fifthLambda;

    static {
        SwitchingComposableLambda adapter1 = new SwitchingComposableLambda(12);
        firstLambda = new ComposableLambda(adapter1, false, 566800613);

        SwitchingComposableLambda adapter2 = new SwitchingComposableLambda(13);
        secondLambda = new ComposableLambda(adapter2, false, 423691908);

        SwitchingComposableLambda adapter3 = new SwitchingComposableLambda(14);
        thirdLambda = new ComposableLambda(adapter3, false, -883259425);

        ComponentShowcase adapter4 = new ComponentShowcase(6);
        fourthLambda = new ComposableLambda(adapter4, false, 597953044);

        ComponentShowcase adapter5 = new ComponentShowcase(7);
        fifthLambda = new ComposableLambda(adapter5, false, -1549720835);
    }
}
