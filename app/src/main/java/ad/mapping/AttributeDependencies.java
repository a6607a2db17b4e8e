/*
 * Holds the Json instance given at construction in a public final field.
 */
package ad.mapping;

import kotlinx.serialization.json.Json;

public final class AttributeDependencies {
    public final Json serializer;

    public AttributeDependencies(Json serializer) {
        this.serializer = serializer;
    }
}
