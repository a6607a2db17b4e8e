/*
 * serializer returns the shared DorsaVexSellerInterestedRequestSerializer instance on every call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

public final class DorsaVexSellerInterestedRequestSerializerHolder {
    public final TypeSerializer serializer() {
        return DorsaVexSellerInterestedRequestSerializer.INSTANCE;
    }
}
