/*
 * Holds a composable lambda built once, in the static initializer, from a ComposeSlot.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote;

import app.compose.lambda.PreviewScreenContent;
import app.pickup.state.ComposeSlot;

import composables.ComposableLambda;

public abstract class DeliveryNoteComposables {

    public static final ComposableLambda composableLambda;

    static {
        // Runs once at class load, so every reader of composableLambda shares this one instance.
        ComposeSlot composeSlot = new ComposeSlot(24);
        composableLambda = new ComposableLambda(composeSlot, false, -1805506970);
        PreviewScreenContent previewScreenContent = new PreviewScreenContent(5);
        // built but not kept in a field
        new ComposableLambda(previewScreenContent, false, -704281244);
    }
}
