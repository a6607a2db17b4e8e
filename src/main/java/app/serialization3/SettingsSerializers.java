/*
 * Returns the shared DescriptionResponseSerializer instance as this KSerializer, the same object
 * on every call.
 */
package app.serialization3;

import kotlinx.serialization.KSerializer;

public final class SettingsSerializers {


    public final KSerializer serializer() {
        return DescriptionResponseSerializer.instance;
    }
}
