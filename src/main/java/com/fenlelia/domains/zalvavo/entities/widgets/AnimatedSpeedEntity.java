/*
 * serializer() reads AnimatedComponentEntity.AnimatedSpeed's $cachedSerializer$delegate value and
 * casts it to KSerializer.
 */
package com.fenlelia.domains.zalvavo.entities.widgets;

import kotlinx.serialization.KSerializer;

public final class AnimatedSpeedEntity {

    public final KSerializer serializer() {
        return (KSerializer)AnimatedComponentEntity.AnimatedSpeed.$cachedSerializer$delegate.getValue();
    }
}
