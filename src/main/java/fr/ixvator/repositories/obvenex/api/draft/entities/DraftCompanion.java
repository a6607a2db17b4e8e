/*
 * Returns DraftSerializer.INSTANCE, imported from the drafts package, typed as a raw KSerializer.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities;

import drafts.DraftSerializer;
import kotlinx.serialization.KSerializer;

public final class DraftCompanion {
    public final KSerializer serializer() {
        return DraftSerializer.INSTANCE;
    }
}
