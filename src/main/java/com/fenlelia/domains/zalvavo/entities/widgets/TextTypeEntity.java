/*
 * serializer() reads TextComponentEntity.TextConfig.TextType's $cachedSerializer$delegate value
 * and casts it to KSerializer.
 */
package com.fenlelia.domains.zalvavo.entities.widgets;

import kotlinx.serialization.KSerializer;

public final class TextTypeEntity {

    public final KSerializer serializer() {
        return (KSerializer)TextComponentEntity.TextConfig.TextType.$cachedSerializer$delegate.getValue();
    }
}
