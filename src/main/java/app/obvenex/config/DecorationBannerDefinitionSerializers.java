/*
 * Returns DecorationHelperModalResponseSerializer.INSTANCE from the definitions package, typed as
 * a raw KSerializer with no extra wrapping.
 */
package app.obvenex.config;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.DecorationHelperModalResponseSerializer;
import kotlinx.serialization.KSerializer;

public final class DecorationBannerDefinitionSerializers {
    public final KSerializer serializer() {
        return DecorationHelperModalResponseSerializer.INSTANCE;
    }
}
