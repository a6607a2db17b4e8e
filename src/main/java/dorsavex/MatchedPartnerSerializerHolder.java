/*
 * serializer returns the shared MatchedPartnerSerializer instance on each call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

public final class MatchedPartnerSerializerHolder {
    public final TypeSerializer serializer() {
        return MatchedPartnerSerializer.INSTANCE;
    }
}
