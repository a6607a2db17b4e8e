/*
 * serializer() returns the shared LocationSerializer.INSTANCE for every LayoutEntity.
 */
package com.fenlelia.domains.zalvavo.entities;

import kotlinx.serialization.KSerializer;

public final class LayoutEntity {

    public final KSerializer serializer() {
        return LocationSerializer.INSTANCE;
    }
}
