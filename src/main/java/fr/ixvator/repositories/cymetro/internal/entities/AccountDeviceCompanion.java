/*
 * Returns the shared ActiveDeviceResponseSerializer instance as this companion's kotlinx
 * KSerializer.
 */
package fr.ixvator.repositories.cymetro.internal.entities;

import kotlinx.serialization.KSerializer;

public final class AccountDeviceCompanion {
    public final KSerializer serializer() {
        return ActiveDeviceResponseSerializer.INSTANCE;
    }
}
