/*
 * Exposes SingleOnlineDraftResponseImageSerializer.INSTANCE through a KSerializer-typed accessor,
 * creating no new serializer.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities;

import kotlinx.serialization.KSerializer;

public final class DraftAttributesCompanion {
    public final KSerializer serializer() {
        return SingleOnlineDraftResponseImageSerializer.INSTANCE;
    }
}
