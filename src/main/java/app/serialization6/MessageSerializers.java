/*
 * Its serializer() method returns AccountType2.INSTANCE; the class holds no state.
 */
package app.serialization6;

import kotlinx.serialization.KSerializer;

public final class MessageSerializers {
    public final KSerializer<?> serializer() {
        return AccountType2.INSTANCE;
    }
}
