/*
 * Returns the shared AdWellaDorResponseSerializer singleton as this type's KSerializer.
 */
package app.wellaDor;

import kotlinx.serialization.KSerializer;

public final class AdWellaDorResponseCompanion {
    public final KSerializer serializer() {
        return AdWellaDorResponseSerializer.INSTANCE;
    }
}
