/*
 * Exposes VariationsSerializer.INSTANCE through a KSerializer-typed accessor, creating nothing per
 * call.
 */
package fr.ixvator.repositories.obvenex.api.draft.entities;

import kotlinx.serialization.KSerializer;

public final class DraftOptionsCompanion {
    public final KSerializer serializer() {
        return VariationsSerializer.INSTANCE;
    }
}
