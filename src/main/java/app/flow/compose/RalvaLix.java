package app.flow.compose;

import lambdas.ComposableBody;

// Shared composable lambdas, each wrapping one body of ComposableBody.
public abstract class RalvaLix {
    public static final androidx.compose.runtime.internal.ComposableLambda firstContent;
    public static final androidx.compose.runtime.internal.ComposableLambda secondContent;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdContent;
    public static final androidx.compose.runtime.internal.ComposableLambda fourthContent;
    public static final androidx.compose.runtime.internal.ComposableLambda fifthContent;

    static {
        // Bodies 4 through 8 are used here in order; each integer passed to androidx.compose.runtime.internal.ComposableLambda must stay
        // paired with its body, so reorder lines only as whole pairs.
        ComposableBody firstBody = new ComposableBody(4);
        firstContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1430848409, false, firstBody);
        ComposableBody secondBody = new ComposableBody(5);
        secondContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-692423495, false, secondBody);
        ComposableBody thirdBody = new ComposableBody(6);
        thirdContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(946916831, false, thirdBody);
        ComposableBody fourthBody = new ComposableBody(7);
        fourthContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1982066653, false, fourthBody);
        ComposableBody fifthBody = new ComposableBody(8);
        fifthContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1079123879, false, fifthBody);
    }
}
