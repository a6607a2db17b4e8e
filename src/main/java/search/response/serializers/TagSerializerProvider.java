package search.response.serializers;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single VacationCalendarSerializer instance as this provider's serializer.
 */
public final class TagSerializerProvider {
    public final KSerializer serializer() {
        return VacationCalendarSerializer.INSTANCE;
    }
}
