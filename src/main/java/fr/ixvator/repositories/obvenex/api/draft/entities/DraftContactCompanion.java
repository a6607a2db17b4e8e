/*
 * Returns the static SingleOnlineDraftResponseShippingSerializer.INSTANCE as a KSerializer; no
 * serializer is created here.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities;

import kotlinx.serialization.KSerializer;

public final class DraftContactCompanion {
    public final KSerializer serializer() {
        return SingleOnlineDraftResponseShippingSerializer.INSTANCE;
    }
}
