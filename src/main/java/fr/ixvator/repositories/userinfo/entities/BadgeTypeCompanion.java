/*
 * Returns the serializer for UserCardApiResponse.Badge.Type, read from that enum's cached
 * serializer delegate.
 */
package fr.ixvator.repositories.userinfo.entities;

import kotlinx.serialization.KSerializer;

public final class BadgeTypeCompanion {

    public final KSerializer serializer() {
        return (KSerializer) UserCardApiResponse.Badge.Type.$cachedSerializer$delegate.getValue();
    }
}
