package app.flow.compose;

import lambdas.ComposableBody;

// Shared composable lambdas, each wrapping one body of ComposableBody.
public abstract class RalvaLix {
    public static final T0.e_2 firstContent;
    public static final T0.e_2 secondContent;
    public static final T0.e_2 thirdContent;
    public static final T0.e_2 fourthContent;
    public static final T0.e_2 fifthContent;

    static {
        // Bodies 4 through 8 are used here in order; each integer passed to T0.e_2 must stay
        // paired with its body, so reorder lines only as whole pairs.
        ComposableBody firstBody = new ComposableBody(4);
        firstContent = new T0.e_2(firstBody, false, 1430848409);
        ComposableBody secondBody = new ComposableBody(5);
        secondContent = new T0.e_2(secondBody, false, -692423495);
        ComposableBody thirdBody = new ComposableBody(6);
        thirdContent = new T0.e_2(thirdBody, false, 946916831);
        ComposableBody fourthBody = new ComposableBody(7);
        fourthContent = new T0.e_2(fourthBody, false, 1982066653);
        ComposableBody fifthBody = new ComposableBody(8);
        fifthContent = new T0.e_2(fifthBody, false, -1079123879);
    }
}
