/*
 * Hands out the single shared ShouldCollectKbisResponseSerializer instance; no serializer is built
 * per call.
 */
package app.garderio.continuations;

import kotlinx.serialization.KSerializer;

public final class KbisSerializerProvider
{
    public final KSerializer serializer()
    {
        return ShouldCollectKbisResponseSerializer.INSTANCE;
    }
}
