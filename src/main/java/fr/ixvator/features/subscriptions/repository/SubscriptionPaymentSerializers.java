/*
 * Returns the ConsumptionPackFeatureConsumptionSerializer singleton on every call, so every caller
 * shares the same serializer instance.
 */
package fr.ixvator.features.subscriptions.repository;

import kotlinx.serialization.KSerializer;

public final class SubscriptionPaymentSerializers {
    public final KSerializer serializer() {
        ConsumptionPackFeatureConsumptionSerializer consumptionPackFeatureConsumptionSerializer = ConsumptionPackFeatureConsumptionSerializer.INSTANCE;
        return consumptionPackFeatureConsumptionSerializer;
    }
}
