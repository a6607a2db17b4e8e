package app.deletead2;

import T0.e_2;

import app.compose.lambdas.SwitchingComposableLambda;

/**
 * Shared button styles for the delete dialog, built once at class load.
 */
public abstract class DeleteProAdStyles {
    public static final e_2 primaryButtonStyle;
    public static final e_2 secondaryButtonStyle;

    static {
        SwitchingComposableLambda switchingComposableLambda = new SwitchingComposableLambda(8);
        // The integer is the composable key; each style needs its own distinct key.
        primaryButtonStyle = new e_2(switchingComposableLambda, false, 104780722);
        SwitchingComposableLambda switchingComposableLambda2 = new SwitchingComposableLambda(9);
        secondaryButtonStyle = new e_2(switchingComposableLambda2, false, -1314543309);
    }
}
