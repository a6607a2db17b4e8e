/*
 * Holds the Json instance given at construction in a public final field.
 */
package ad.mapping;

import kotlinx.serialization.json.Json;

public final class ImageUploadDependencies {
    public final Json serializer;

    public ImageUploadDependencies(Json serializer) {
        this.serializer = serializer;
    }
}
