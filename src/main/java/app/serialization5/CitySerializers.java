/*
 * serializer() returns the shared CityAutoCompleteRequestSerializer.INSTANCE, so every caller gets
 * the same object rather than a new one.
 */
package app.serialization5;

import kotlinx.serialization.KSerializer;

import fr.ixvator.repositories.cityzipcodecompletion.entity.CityAutoCompleteRequestSerializer;

public final class CitySerializers {
    public CitySerializers() {
    }

    public final KSerializer serializer() {
        return CityAutoCompleteRequestSerializer.INSTANCE;
    }
}
