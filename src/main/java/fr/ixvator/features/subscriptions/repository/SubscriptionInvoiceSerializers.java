/*
 * Returns the ConsumptionPackFeatureSerializer singleton on every call, so every caller gets one
 * shared instance.
 */
package fr.ixvator.features.subscriptions.repository;

import kotlinx.serialization.KSerializer;

public final class SubscriptionInvoiceSerializers {
    public final KSerializer serializer() {
        ConsumptionPackFeatureSerializer consumptionPackFeatureSerializer = ConsumptionPackFeatureSerializer.INSTANCE;
        return consumptionPackFeatureSerializer;
    }
}
