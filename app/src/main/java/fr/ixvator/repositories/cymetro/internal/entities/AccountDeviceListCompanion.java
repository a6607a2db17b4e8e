/*
 * Returns the shared ClientIdSerializer instance as this companion's kotlinx serializer.
 */
package fr.ixvator.repositories.cymetro.internal.entities;

import kotlinx.serialization.KSerializer;

public final class AccountDeviceListCompanion {
    public final KSerializer serializer() {
        return ClientIdSerializer.INSTANCE;
    }
}
