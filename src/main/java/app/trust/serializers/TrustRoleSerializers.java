/*
 * Returns TrustRole's serializer by reading its $cachedSerializer$delegate and casting the value
 * to KSerializer.
 */
package app.trust.serializers;

import fr.ixvator.repositories.trust.api.common.model.TrustRole;

import kotlinx.serialization.KSerializer;

public final class TrustRoleSerializers {
    public final KSerializer serializer() {
        return (KSerializer) TrustRole.$cachedSerializer$delegate.getValue();
    }
}
