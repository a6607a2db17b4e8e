/*
 * Returns the shared StatusResponseSerializer instance on every call; no serializer is built per
 * request.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug;

import kotlinx.serialization.KSerializer;

public final class CardPayPlugCompanion {
    public final KSerializer serializer() {
        return StatusResponseSerializer.INSTANCE;
    }
}
