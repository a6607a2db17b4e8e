/*
 * Holds the Json instance given at construction in a public final field.
 */
package ad.mapping;

import kotlinx.serialization.json.Json;

public final class VariationDependencies {
    public final Json serializer;

    public VariationDependencies(Json serializer) {
        this.serializer = serializer;
    }
}
