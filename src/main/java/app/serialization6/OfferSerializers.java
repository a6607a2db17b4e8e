/*
 * Its serializer() method returns ComposerScope.INSTANCE; the class holds no state.
 */
package app.serialization6;

import kotlinx.serialization.KSerializer;

public final class OfferSerializers {
    public final KSerializer<?> serializer() {
        return ComposerScope.INSTANCE;
    }
}
