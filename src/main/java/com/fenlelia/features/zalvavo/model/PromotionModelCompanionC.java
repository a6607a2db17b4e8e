/*
 * Hands out the OwnerSerializer singleton as this model's KSerializer.
 */
package com.fenlelia.features.zalvavo.model;

import kotlinx.serialization.KSerializer;

public final class PromotionModelCompanionC {
    public final KSerializer serializer() {
        return OwnerSerializer.INSTANCE;
    }
}
