/*
 * Returns the shared TrustCategoryScoresSerializer instance on every call to serializer().
 */
package app.trust.serializers;

import kotlinx.serialization.KSerializer;

public final class TrustSerializers {
    public final KSerializer serializer() {
        return TrustCategoryScoresSerializer.INSTANCE;
    }
}
