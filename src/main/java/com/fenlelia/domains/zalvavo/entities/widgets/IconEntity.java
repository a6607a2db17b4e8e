/*
 * serializer() returns the shared TextItemSerializer.INSTANCE for every IconEntity.
 */
package com.fenlelia.domains.zalvavo.entities.widgets;

import kotlinx.serialization.KSerializer;

public final class IconEntity {

    public final KSerializer serializer() {
        return TextItemSerializer.INSTANCE;
    }
}
