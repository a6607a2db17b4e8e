/*
 * Returns DecorationBannerResponseSerializer.INSTANCE as a raw KSerializer, reading that static
 * field on each call.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class ConfigDescriptorSerializers {
    public final KSerializer serializer() {
        return DecorationBannerResponseSerializer.INSTANCE;
    }
}
