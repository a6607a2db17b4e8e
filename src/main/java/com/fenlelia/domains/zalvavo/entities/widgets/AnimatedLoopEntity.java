package com.fenlelia.domains.zalvavo.entities.widgets;

import fg0.c_2;

public final class AnimatedLoopEntity {

    /**
     * Serializer comes from a lazily built cache, created on first access.
     */
    public final c_2 serializer() {
        return (c_2)AnimatedComponentEntity.AnimatedLoop.$cachedSerializer$delegate.getValue();
    }
}
