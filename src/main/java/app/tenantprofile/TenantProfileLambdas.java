package app.tenantprofile;

import T0.e_2;

import app.compose.lambda.PreviewScreenContent;

import app.pickup.state.ComposeSlot;

/**
 * Holds the five step lambdas as singletons, built once when the class loads, so recompositions
 * reuse the same instances.
 */
public abstract class TenantProfileLambdas {
    public static final e_2 tenantStep1Lambda;
    public static final e_2 tenantStep2Lambda;
    public static final e_2 tenantStep3Lambda;
    public static final e_2 tenantStep4Lambda;
    public static final e_2 tenantStep5Lambda;

    static {
        // The constructor arguments pick which content each wrapper draws; each key passed to e_2
        // must stay distinct and stable.
        ComposeSlot composeSlot = new ComposeSlot(25);
        tenantStep1Lambda = new e_2(composeSlot, false, 1369747255);
        PreviewScreenContent previewScreenContent = new PreviewScreenContent(9);
        tenantStep2Lambda = new e_2(previewScreenContent, false, 944312277);
        PreviewScreenContent previewScreenContent2 = new PreviewScreenContent(10);
        tenantStep3Lambda = new e_2(previewScreenContent2, false, 1336264062);
        ComposeSlot composeSlot2 = new ComposeSlot(26);
        tenantStep4Lambda = new e_2(composeSlot2, false, -567515441);
        ComposeSlot composeSlot3 = new ComposeSlot(27);
        // LegalDialogLambda passes this fifth lambda as the dialog body.
        tenantStep5Lambda = new e_2(composeSlot3, false, 410260182);
    }
}
