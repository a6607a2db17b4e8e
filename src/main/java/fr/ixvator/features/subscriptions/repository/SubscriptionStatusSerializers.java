/*
 * Returns the shared ConsumptionPackSerializer singleton on every call rather than constructing a
 * new serializer.
 */
package fr.ixvator.features.subscriptions.repository;

import kotlinx.serialization.KSerializer;

public final class SubscriptionStatusSerializers {
    public final KSerializer serializer() {
        ConsumptionPackSerializer consumptionPackSerializer = ConsumptionPackSerializer.INSTANCE;
        return consumptionPackSerializer;
    }
}
