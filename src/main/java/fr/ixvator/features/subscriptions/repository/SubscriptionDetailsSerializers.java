/*
 * Returns the shared PackageChannelPackSerializer singleton on every call, without creating a
 * serializer.
 */
package fr.ixvator.features.subscriptions.repository;

import kotlinx.serialization.KSerializer;

public final class SubscriptionDetailsSerializers {
    public final KSerializer serializer() {
        PackageChannelPackSerializer packageChannelPackSerializer = PackageChannelPackSerializer.INSTANCE;
        return packageChannelPackSerializer;
    }
}
