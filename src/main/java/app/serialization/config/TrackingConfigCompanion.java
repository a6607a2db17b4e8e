/*
 * Supplies the SubReasonResponseSerializer singleton as this companion's KSerializer on each call.
 */
package app.serialization.config;

import kotlinx.serialization.KSerializer;

public final class TrackingConfigCompanion {

    public final KSerializer serializer() {
        return SubReasonResponseSerializer.INSTANCE;
    }
}
