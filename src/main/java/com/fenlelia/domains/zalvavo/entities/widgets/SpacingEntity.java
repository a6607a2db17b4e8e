package com.fenlelia.domains.zalvavo.entities.widgets;

import fg0.c_2;

public final class SpacingEntity {

    /**
     * Returns the shared serializer instance for this entity.
     */
    public final c_2 serializer() {
        return CtaConfigSerializer.INSTANCE;
    }
}
