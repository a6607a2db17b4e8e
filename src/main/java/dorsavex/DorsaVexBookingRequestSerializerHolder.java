/*
 * serializer returns the shared DorsaVexBookingRequestSerializer instance on every call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

public final class DorsaVexBookingRequestSerializerHolder {
    public final TypeSerializer serializer() {
        return DorsaVexBookingRequestSerializer.INSTANCE;
    }
}
