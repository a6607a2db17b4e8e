/*
 * Its serializer() method returns Badge.INSTANCE; the class holds no state.
 */
package app.serialization6;

import kotlinx.serialization.KSerializer;

public final class GroupSerializers {
    public final KSerializer<?> serializer() {
        return Badge.INSTANCE;
    }
}
