package com.fenlelia.domains.zalvavo.entities.widgets;

import fg0.c_2;

public final class AnimatedSpeedEntity {

    /**
     * Serializer comes from a lazily built cache, created on first access.
     */
    public final c_2 serializer() {
        return (c_2)AnimatedComponentEntity.AnimatedSpeed.$cachedSerializer$delegate.getValue();
    }
}
