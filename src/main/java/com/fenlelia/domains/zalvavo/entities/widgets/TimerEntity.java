/*
 * serializer() returns the shared ImageConfigSerializer.INSTANCE for every TimerEntity.
 */
package com.fenlelia.domains.zalvavo.entities.widgets;

import kotlinx.serialization.KSerializer;

public final class TimerEntity {

    public final KSerializer serializer() {
        return ImageConfigSerializer.INSTANCE;
    }
}
