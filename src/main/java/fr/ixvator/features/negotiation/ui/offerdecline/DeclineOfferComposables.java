/*
 * Holds one static composable lambda for declining an offer, built once at class load from a slot
 * object, a false flag and a fixed integer.
 */
package fr.ixvator.features.negotiation.ui.offerdecline;

import app.pickup.state.ComposeSlot;

import app.ui.compose.ComposableLambda;

public abstract class DeclineOfferComposables {

    public static final ComposableLambda declineOfferComposable;

    static {
        ComposeSlot slot = new ComposeSlot(23);
        declineOfferComposable = new ComposableLambda(slot, false, -1489358423);
    }
}
