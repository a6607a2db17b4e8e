/*
 * Returns FeatureDetailSerializer.INSTANCE, the shared static serializer, typed as a raw
 * KSerializer.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.option;

import kotlinx.serialization.KSerializer;

public final class OptionValueCompanion {
    public final KSerializer serializer() {
        return FeatureDetailSerializer.INSTANCE;
    }
}
