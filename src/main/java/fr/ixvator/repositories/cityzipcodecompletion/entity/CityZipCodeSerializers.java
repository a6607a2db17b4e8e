/*
 * Returns the shared FilterContextSerializer instance as a kotlinx.serialization KSerializer on
 * each call.
 */
package fr.ixvator.repositories.cityzipcodecompletion.entity;

import kotlinx.serialization.KSerializer;

public final class CityZipCodeSerializers {
    public final KSerializer serializer() {
        return FilterContextSerializer.INSTANCE;
    }
}
