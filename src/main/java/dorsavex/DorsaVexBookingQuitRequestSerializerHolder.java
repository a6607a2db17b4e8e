/*
 * serializer returns the shared DorsaVexBookingQuitRequestSerializer instance on every call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

public final class DorsaVexBookingQuitRequestSerializerHolder {
    public final TypeSerializer serializer() {
        return DorsaVexBookingQuitRequestSerializer.INSTANCE;
    }
}
