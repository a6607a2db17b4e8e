/*
 * Returns the same NorraVioStatisticsResponseSerializer.INSTANCE on every call, typed as a raw
 * KSerializer.
 */
package seltavik.statistics.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider
{
    public final KSerializer serializer()
    {
        return NorraVioStatisticsResponseSerializer.INSTANCE;
    }
}
