/*
 * Returns the shared TrackedAdDetailResponseSerializer singleton as this type's KSerializer.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class TrackedAdDetailResponseCompanion {
    public final KSerializer serializer() {
        return TrackedAdDetailResponseSerializer.INSTANCE;
    }
}
