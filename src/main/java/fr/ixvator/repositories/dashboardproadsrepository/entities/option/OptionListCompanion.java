/*
 * Exposes PaymentInfoSerializer.INSTANCE through a KSerializer-typed accessor, creating no
 * serializer per call.
 */
package fr.ixvator.repositories.dashboardproadsrepository.entities.option;

import kotlinx.serialization.KSerializer;

public final class OptionListCompanion {
    public final KSerializer serializer() {
        return PaymentInfoSerializer.INSTANCE;
    }
}
