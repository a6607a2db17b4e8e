package com.fenlelia.domains.zalvavo.entities;

import fg0.c_2;

public final class ButtonEntity2 {

    /**
     * Returns the shared serializer instance for this entity.
     */
    public final c_2 serializer() {
        return ActivePlaceHolderRequestUserAgentSerializer.INSTANCE;
    }
}
