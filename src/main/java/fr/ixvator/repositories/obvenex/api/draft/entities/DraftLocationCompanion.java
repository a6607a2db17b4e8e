/*
 * Returns the shared static DraftLocationSerializer.INSTANCE typed as a raw KSerializer.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities;

import kotlinx.serialization.KSerializer;

public final class DraftLocationCompanion {
    public final KSerializer serializer() {
        return DraftLocationSerializer.INSTANCE;
    }
}
