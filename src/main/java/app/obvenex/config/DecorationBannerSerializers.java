/*
 * Each call hands back StaticRulesResponseSerializer.INSTANCE through the raw KSerializer type.
 */
package app.obvenex.config;

import kotlinx.serialization.KSerializer;

public final class DecorationBannerSerializers {
    public final KSerializer serializer() {
        return StaticRulesResponseSerializer.INSTANCE;
    }
}
