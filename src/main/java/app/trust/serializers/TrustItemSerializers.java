/*
 * Returns the shared TrustSourceCountsSerializer instance on every call to serializer().
 */
package app.trust.serializers;

import kotlinx.serialization.KSerializer;

public final class TrustItemSerializers {
    public final KSerializer serializer() {
        return TrustSourceCountsSerializer.INSTANCE;
    }
}
