/*
 * Exposes SingleOnlineDraftResponseLocationSerializer.INSTANCE as a raw KSerializer, reading the
 * static field on each call.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities;

import kotlinx.serialization.KSerializer;

public final class DraftImagesCompanion {
    public final KSerializer serializer() {
        return SingleOnlineDraftResponseLocationSerializer.INSTANCE;
    }
}
