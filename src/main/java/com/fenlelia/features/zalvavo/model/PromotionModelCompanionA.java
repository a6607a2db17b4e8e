/*
 * Returns the ClassifiedSerializer singleton as this model's kotlinx serialization KSerializer.
 */
package com.fenlelia.features.zalvavo.model;

import kotlinx.serialization.KSerializer;

public final class PromotionModelCompanionA {
    public final KSerializer serializer() {
        return ClassifiedSerializer.INSTANCE;
    }
}
