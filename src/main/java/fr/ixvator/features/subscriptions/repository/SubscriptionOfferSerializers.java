/*
 * Hands out the GiftSerializer singleton each time; no new serializer is built.
 */
package fr.ixvator.features.subscriptions.repository;

import kotlinx.serialization.KSerializer;

public final class SubscriptionOfferSerializers {
    public final KSerializer serializer() {
        GiftSerializer giftSerializer = GiftSerializer.INSTANCE;
        return giftSerializer;
    }
}
