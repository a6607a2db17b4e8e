/*
 * Returns the shared VacationRentalsDateSerializer instance whenever a serializer is requested.
 */
package search.response.serializers;

import kotlinx.serialization.KSerializer;

public final class ApiAdSerializerProvider {
    public final KSerializer serializer() {
        return VacationRentalsDateSerializer.INSTANCE;
    }
}
