/*
 * Hands back the PackageChannelSerializer singleton on each call; no serializer instance is
 * created here.
 */
package fr.ixvator.features.subscriptions.repository;

import kotlinx.serialization.KSerializer;

public final class SubscriptionUsageSerializers {
    public final KSerializer serializer() {
        PackageChannelSerializer packageChannelSerializer = PackageChannelSerializer.INSTANCE;
        return packageChannelSerializer;
    }
}
