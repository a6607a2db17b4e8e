package com.fenlelia.domains.zalvavo.entities;

import fg0.c_2;

public final class TextEntity2 {

    /**
     * Returns the shared serializer instance for this entity.
     */
    public final c_2 serializer() {
        return ClassifiedSerializer.instance;
    }
}
