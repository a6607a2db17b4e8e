/*
 * Its serializer method always returns the shared LastStoredCardResponseSerializer.INSTANCE
 * object.
 */
package app.states;

import kotlinx.serialization.KSerializer;

public final class DataSerializerHolder {

    public final KSerializer serializer() {
        return LastStoredCardResponseSerializer.INSTANCE;
    }
}
