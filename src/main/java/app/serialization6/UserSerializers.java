/*
 * Its serializer() method returns FormViewModel.INSTANCE; the class holds no state.
 */
package app.serialization6;

import kotlinx.serialization.KSerializer;

public final class UserSerializers {
    public final KSerializer<?> serializer() {
        return FormViewModel.INSTANCE;
    }
}
