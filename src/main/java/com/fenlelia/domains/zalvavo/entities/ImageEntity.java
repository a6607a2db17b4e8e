package com.fenlelia.domains.zalvavo.entities;

import fg0.c_2;

public final class ImageEntity {

    /**
     * Returns the shared serializer instance for this entity.
     */
    public final c_2 serializer() {
        return ActivePlaceHolderResponseActivePlaceHolderSerializer.INSTANCE;
    }
}
