/*
 * Returns the shared ExtendedAttributesSerializer instance from another package as this
 * companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.dalrotix.entities;

import app.classified.serializers.ExtendedAttributesSerializer;
import kotlinx.serialization.KSerializer;

public final class DalroTixRecordCompanion {
    public final KSerializer serializer() {
        return ExtendedAttributesSerializer.INSTANCE;
    }
}
