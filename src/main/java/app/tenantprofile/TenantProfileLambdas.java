/*
 * Holds five shared composable lambdas that are built once when the class initializes and reused
 * by callers. For example, LegalDialogLambda passes tenantStep5Lambda to DialogHost.
 */
package app.tenantprofile;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.lambda.PreviewScreenContent;

import app.pickup.state.ComposeSlot;

/**
 * Abstract and made only of static members, so it cannot be instantiated directly.
 */
public abstract class TenantProfileLambdas {
    public static final ComposableLambda tenantStep1Lambda;
    public static final ComposableLambda tenantStep2Lambda;
    public static final ComposableLambda tenantStep3Lambda;
    public static final ComposableLambda tenantStep4Lambda;
    /**
     * Used as the content of the legal dialog's DialogHost.
     */
    public static final ComposableLambda tenantStep5Lambda;

    static {
        // The constructor arguments pick which content each wrapper draws; each key passed to ComposableLambda
        // must stay distinct and stable.
        ComposeSlot composeSlot = new ComposeSlot(25);
        // The false argument marks each instance as untracked; each one is built once here,
        // outside any composition.
        tenantStep1Lambda = ComposableLambdaKt.composableLambdaInstance(1369747255, false, composeSlot);
        PreviewScreenContent previewScreenContent = new PreviewScreenContent(9);
        tenantStep2Lambda = ComposableLambdaKt.composableLambdaInstance(944312277, false, previewScreenContent);
        PreviewScreenContent previewScreenContent2 = new PreviewScreenContent(10);
        tenantStep3Lambda = ComposableLambdaKt.composableLambdaInstance(1336264062, false, previewScreenContent2);
        ComposeSlot composeSlot2 = new ComposeSlot(26);
        tenantStep4Lambda = ComposableLambdaKt.composableLambdaInstance(-567515441, false, composeSlot2);
        ComposeSlot composeSlot3 = new ComposeSlot(27);
        tenantStep5Lambda = ComposableLambdaKt.composableLambdaInstance(410260182, false, composeSlot3);
    }
}
