/*
 * On every call, reads the value held by CodecTypeResponse's cached-serializer delegate and casts
 * it to KSerializer.
 */
package app.obvenex.config;

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CodecTypeResponse;
import kotlinx.serialization.KSerializer;

public final class CodecTypeResponseSerializers {
    public final KSerializer serializer() {
        return (KSerializer) CodecTypeResponse.$cachedSerializer$delegate.getValue();
    }
}
