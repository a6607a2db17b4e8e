/*
 * Supplies the LocationSerializer singleton as the KSerializer for this model.
 */
package com.fenlelia.features.zalvavo.model;

import kotlinx.serialization.KSerializer;

public final class PromotionModelCompanionB {
    public final KSerializer serializer() {
        return LocationSerializer.INSTANCE;
    }
}
