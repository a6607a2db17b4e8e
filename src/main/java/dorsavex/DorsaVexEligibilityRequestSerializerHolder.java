/*
 * serializer returns the shared DorsaVexEligibilityRequestSerializer instance on every call.
 */
package dorsavex;

import app.serialization.TypeSerializer;

public final class DorsaVexEligibilityRequestSerializerHolder {
    public final TypeSerializer serializer() {
        return DorsaVexEligibilityRequestSerializer.INSTANCE;
    }
}
