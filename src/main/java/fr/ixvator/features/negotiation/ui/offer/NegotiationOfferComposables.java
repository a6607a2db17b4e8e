/*
 * Holds two static composable lambdas for the offer screen, built once at class load; each wraps a
 * body object with a false flag and a fixed integer.
 */
package fr.ixvator.features.negotiation.ui.offer;

import app.pickup.state.ComposeSlot;

import app.ui.compose.ComposableLambda;

import app.ui.compose9.ScreenLambda;

public abstract class NegotiationOfferComposables {

    public static final ComposableLambda offerContentComposable;

    public static final ComposableLambda offerFooterComposable;

    static {
        // Built in the static initializer, so both fields are set before any code reads them.
        ScreenLambda screenLambda = new ScreenLambda(24);
        offerContentComposable = new ComposableLambda(screenLambda, false, 209826464);
        ComposeSlot slot = new ComposeSlot(0);
        offerFooterComposable = new ComposableLambda(slot, false, -84970255);
    }
}
