/*
 * serializer returns the shared DorsaVexMatchedPartnersResponseSerializer instance on every call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

public final class DorsaVexMatchedPartnersResponseSerializerHolder {
    public final TypeSerializer serializer() {
        return DorsaVexMatchedPartnersResponseSerializer.INSTANCE;
    }
}
