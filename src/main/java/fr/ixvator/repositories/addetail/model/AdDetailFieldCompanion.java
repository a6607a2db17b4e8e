/*
 * Returns the ExpectedDeliveryDaysSerializer singleton as this companion's kotlinx KSerializer.
 */
package fr.ixvator.repositories.addetail.model;

import kotlinx.serialization.KSerializer;

public final class AdDetailFieldCompanion {
    public final KSerializer serializer() {
        return ExpectedDeliveryDaysSerializer.INSTANCE;
    }
}
