/*
 * Returns the shared TrackedAdParamsResponseSerializer singleton as this type's KSerializer.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class TrackedAdParamsResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdParamsResponseSerializer.INSTANCE;
    }
}
