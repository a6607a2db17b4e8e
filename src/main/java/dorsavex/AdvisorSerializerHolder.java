/*
 * serializer returns the shared AvailableSlotSerializer instance on each call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

public final class AdvisorSerializerHolder {
    public final TypeSerializer serializer() {
        return AvailableSlotSerializer.INSTANCE;
    }
}
