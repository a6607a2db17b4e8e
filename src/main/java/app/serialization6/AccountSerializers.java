package app.serialization6;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared MeltaRexContent instance as this holder's serializer.
 */
public final class AccountSerializers {
    public final KSerializer<?> serializer() {
        return MeltaRexContent.INSTANCE;
    }
}
