/*
 * Stores the Json instance passed to the constructor in a public field.
 */
package ad.mapping;

import kotlinx.serialization.json.Json;

public final class ImageDependencies {
    public final Json serializer;

    public ImageDependencies(Json serializer) {
        this.serializer = serializer;
    }
}
