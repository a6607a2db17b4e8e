/*
 * Hands back the ConsumptionMonthSerializer singleton on each call rather than building a new
 * serializer.
 */
package fr.ixvator.features.subscriptions.repository;

import kotlinx.serialization.KSerializer;

public final class SubscriptionPlanSerializers {
    public final KSerializer serializer() {
        ConsumptionMonthSerializer consumptionMonthSerializer = ConsumptionMonthSerializer.INSTANCE;
        return consumptionMonthSerializer;
    }
}
