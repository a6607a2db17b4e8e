package app.tenantprofile3;

import T0.e_2;

import app.ui.screens2.ScreenContentLambda;

import app.transferui.TransferComposeLambda;

/**
 * Holds the composable lambdas for the error screen, built once when the class loads.
 */
public abstract class ErrorComposables {
    public static final e_2 errorContentLambda;
    public static final e_2 errorFooterLambda;

    static {
        ScreenContentLambda screenContentLambda = new ScreenContentLambda(4);
        // The integer is the key that identifies this lambda's group in composition; changing it
        // makes Compose treat it as different content.
        errorContentLambda = new e_2(screenContentLambda, false, -2087456730);
        TransferComposeLambda transferComposeLambda = new TransferComposeLambda(18);
        errorFooterLambda = new e_2(transferComposeLambda, false, -1816318254);
    }
}
