/*
 * serializer() returns the shared TextConfigSerializer.INSTANCE for every VideoEntity.
 */
package com.fenlelia.domains.zalvavo.entities.widgets;

import kotlinx.serialization.KSerializer;

public final class VideoEntity {

    public final KSerializer serializer() {
        return TextConfigSerializer.INSTANCE;
    }
}
