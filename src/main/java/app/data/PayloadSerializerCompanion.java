/*
 * Returns ApiPackagesSerializer.INSTANCE every time serializer() is called.
 */
package app.data;

import kotlinx.serialization.KSerializer;

public final class PayloadSerializerCompanion {
    public final KSerializer serializer() {
        return ApiPackagesSerializer.INSTANCE;
    }
}
