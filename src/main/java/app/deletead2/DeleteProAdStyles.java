/*
 * Holds two composable lambdas, each built once at class initialisation from a
 * SwitchingComposableLambda with variant 8 or 9 and a fixed key, not tracked for recomposition.
 * Body 1 of DeleteProAdContent passes them to showDialog as its primary and secondary button
 * styles.
 */
package app.deletead2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambdas.SwitchingComposableLambda;

public abstract class DeleteProAdStyles {
    public static final ComposableLambda primaryButtonStyle;
    public static final ComposableLambda secondaryButtonStyle;

    static {
        SwitchingComposableLambda switchingComposableLambda = new SwitchingComposableLambda(8);
        primaryButtonStyle = ComposableLambdaKt.composableLambdaInstance(104780722, false, switchingComposableLambda);
        SwitchingComposableLambda switchingComposableLambda2 = new SwitchingComposableLambda(9);
        secondaryButtonStyle = ComposableLambdaKt.composableLambdaInstance(-1314543309, false, switchingComposableLambda2);
    }
}
