/*
 * Returns the shared SyroMexResponseSerializer instance, the same object on every call.
 */
package app.serialization12;

import kotlinx.serialization.KSerializer;

public final class SellerSerializerProvider {

    public final KSerializer serializer() {
        return SyroMexResponseSerializer.INSTANCE;
    }
}
