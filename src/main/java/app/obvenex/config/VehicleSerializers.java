/*
 * Each call returns DecorationBannerBodyResponseSerializer.INSTANCE, typed only as a raw
 * KSerializer.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class VehicleSerializers {
    public final KSerializer serializer() {
        return DecorationBannerBodyResponseSerializer.INSTANCE;
    }
}
