/*
 * Its serializer() method returns NoneEventCreator.INSTANCE; the class holds no state.
 */
package app.serialization6;

import kotlinx.serialization.KSerializer;

public final class ItemSerializers {
    public final KSerializer<?> serializer() {
        return NoneEventCreator.INSTANCE;
    }
}
