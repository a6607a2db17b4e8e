/*
 * serializer() returns the shared OwnerSerializer.INSTANCE for every ColorEntity.
 */
package com.fenlelia.domains.zalvavo.entities;

import kotlinx.serialization.KSerializer;

public final class ColorEntity {

    public final KSerializer serializer() {
        return OwnerSerializer.INSTANCE;
    }
}
