package com.fenlelia.domains.zalvavo.entities.widgets;

import fg0.c_2;

public final class CountdownSizeEntity {

    /**
     * Serializer comes from a lazily built cache, created on first access.
     */
    public final c_2 serializer() {
        return (c_2)CountdownComponentEntity.CountdownConfig.CountdownSize.$cachedSerializer$delegate.getValue();
    }
}
