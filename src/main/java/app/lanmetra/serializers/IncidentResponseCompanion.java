/*
 * Returns IncidentResponseSerializer.INSTANCE as a kotlinx KSerializer through serializer().
 */
package app.lanmetra.serializers;

import kotlinx.serialization.KSerializer;

public final class IncidentResponseCompanion {
    public final KSerializer serializer() {
        return IncidentResponseSerializer.INSTANCE;
    }
}
