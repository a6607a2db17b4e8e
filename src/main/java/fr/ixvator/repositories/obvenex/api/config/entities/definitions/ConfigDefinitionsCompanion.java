/*
 * Returns the static ModalDataResponseSerializer.INSTANCE as a raw KSerializer; nothing is built
 * per call.
 */
package fr.ixvator.repositories.obvenex.api.config.entities.definitions;

import kotlinx.serialization.KSerializer;

public final class ConfigDefinitionsCompanion {
    public final KSerializer serializer() {
        return ModalDataResponseSerializer.INSTANCE;
    }
}
