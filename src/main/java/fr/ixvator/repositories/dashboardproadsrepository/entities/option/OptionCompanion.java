/*
 * Returns the static AdPropertiesSerializer.INSTANCE as a raw KSerializer; nothing is built here.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.option;

import kotlinx.serialization.KSerializer;

public final class OptionCompanion {
    public final KSerializer serializer() {
        return AdPropertiesSerializer.INSTANCE;
    }
}
